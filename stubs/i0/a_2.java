// Stand-in for obfuscated ComposedModifierKt: d materializes a modifier.
package i0;

public final class a_2 {
    private a_2() {
    }

    public static r_2 d(W.r_2 composer, r_2 modifier) {
        return modifier;
    }

    /** materialize of a composed modifier's result */
    public static r_2 c(W.r_2 composer, r_2 modifier) {
        return modifier;
    }
}
