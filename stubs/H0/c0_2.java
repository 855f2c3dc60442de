// Stand-in for the obfuscated NodeCoordinator.
package H0;

public class c0_2 extends O {
    public c0_2 o;

    public P S0() {
        return null;
    }
}
