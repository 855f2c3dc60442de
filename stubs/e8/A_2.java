// Stand-in for an obfuscated copy of kotlin-reflect's SimpleType.
package e8;

public class A_2 extends a0_2 implements h8.e_2 {
    /** makeNullableAsSpecified */
    public A_2 L0_3(boolean nullable) {
        throw new UnsupportedOperationException();
    }
}
