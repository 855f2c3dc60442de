// Stand-in for the obfuscated NodeCoordinator.
package H0;

public class c0_2 extends O {
    public c0_2 o;

    public P S0() {
        return null;
    }

    /** the layout node */
    public l0_2 l;

    /** whether the last draw was skipped (the node was not placed) */
    public boolean N;
}
