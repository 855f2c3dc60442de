// Stand-in for an obfuscated copy of kotlin-reflect's NewCapturedTypeConstructor.
package f8;

public class i_2 implements R7.b_2 {
    public e8.P a;
    /** the supertypes' computation */
    public Object b;
    public i_2(e8.P projection, Object supertypes, Object original, o7.T_2 parameter, int mask) {
        this.a = projection;
    }
}
