// Stand-in for an obfuscated copy of kotlin-reflect's stub type (a SimpleType with its original).
package e8;

public class D_2 extends A_2 {
    public Object b;
}
