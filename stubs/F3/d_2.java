// Stand-in for an obfuscated copy of the Alipay SDK's preferences.
package F3;

public final class d_2 {
    private d_2() {
    }
    public static long j(android.content.Context context, String key) {
        throw new UnsupportedOperationException();
    }

    /** The HighQuality icon, built by its first user. */
    public static v0.e_2 b;

    /** rememberScrollState */
    public static Object L(W.r_2 composer) {
        return null;
    }

    /** verticalScroll: the stand-in renderer's screens scroll as a whole. */
    public static i0.r_2 P(i0.r_2 modifier, Object state) {
        return modifier;
    }
}
