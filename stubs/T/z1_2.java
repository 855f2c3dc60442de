// Stand-in for the obfuscated Material3 Typography.
package T;

public final class z1_2 {
    /**
     * All styles empty, unlike Material3.
     */
    public final Q0.H_2 f = new Q0.H_2();
    public final Q0.H_2 j = new Q0.H_2();
    public final Q0.H_2 l = new Q0.H_2();
    public final Q0.H_2 m = new Q0.H_2();

    public final Q0.H_2 k = new Q0.H_2();
    public final Q0.H_2 o = new Q0.H_2();
}
