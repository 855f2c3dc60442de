// Stand-in for an obfuscated copy of kotlin-reflect's FlexibleType.
package e8;

public class q_2 extends a0_2 {
    public A_2 c;
    public A_2 b;
}
