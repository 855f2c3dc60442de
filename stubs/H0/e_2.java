// Stand-in for obfuscated NodeCoordinator statics: e is the draw-invalidation callback.
package H0;

public final class e_2 {
    public static final X6.k_2 e = coordinator -> K6.C_2.a;

    private e_2() {
    }
}
