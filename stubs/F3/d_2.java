// Stand-in for an obfuscated copy of the Alipay SDK's preferences.
package F3;

public final class d_2 {
    private d_2() {
    }
    public static long j(android.content.Context context, String key) {
        throw new UnsupportedOperationException();
    }

    /** TextButton(onClick, modifier, enabled, colors, content): records a button and runs its content. */
    public static void i(X6.a_2 onClick, i0.r_2 modifier, boolean enabled, N.b0_2 colors, e0.a_2 content,
            W.r_2 composer, int changed) {
        composer.openNode(new host.Node("button", null, onClick, 0L));
        content.k(E.d0_2.a, composer, 0);
        composer.closeNode();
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

    /** Size(width, height), packed */
    public static long h(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** Button(onClick, ..., colors, contentPadding, content): records a button and runs its content. */
    public static void c(X6.a_2 onClick, i0.r_2 modifier, boolean enabled, Object interactionSource, Object elevation,
            Object shape, Object border, N.b0_2 colors, Object contentPadding, e0.a_2 content, W.r_2 composer,
            int changed, int defaults) {
        i(onClick, modifier, enabled, colors, content, composer, changed);
    }
}
