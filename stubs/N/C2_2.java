// Stand-in for the obfuscated Material Typography (f: h6, the app bar title style).
package N;

public final class C2_2 {
    public final Q0.H_2 f = new Q0.H_2();

    /** body1 */
    public final Q0.H_2 i = new Q0.H_2();

    /** subtitle1 and body2 */
    public final Q0.H_2 e = new Q0.H_2();
    public final Q0.H_2 h = new Q0.H_2();
}
