// Stand-in for the obfuscated SpacerKt; the stand-in renderer leaves spacers out.
package E;

public final class e_2 {
    private e_2() {
    }

    public static void b(W.r_2 composer, i0.r_2 modifier) {
    }
}
