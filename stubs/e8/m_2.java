// Stand-in for an obfuscated copy of kotlin-reflect's DefinitelyNotNullType.
package e8;

public class m_2 extends A_2 {
    public A_2 b;
}
