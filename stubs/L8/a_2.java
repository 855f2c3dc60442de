// Stand-in for obfuscated merged statics: r gives the colours of styled strings' named colours.
package L8;

public final class a_2 {
    private a_2() {
    }

    public static java.util.Map<String, Object> r(W.r_2 composer) {
        return java.util.Collections.emptyMap();
    }

    /** a composable of one argument (only compiled: its case has no caller) */
    public static void a(Object value, W.r_2 composer, int changed) {
    }

    /** Modifier.alpha: ignored by the stand-in renderer. */
    public static i0.r_2 l(i0.r_2 modifier, float alpha) {
        return modifier;
    }
}
