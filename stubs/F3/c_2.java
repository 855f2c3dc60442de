// Stand-in for obfuscated foundation composables: c is ClickableText, recorded as a link element; e is Image.
package F3;

public final class c_2 {
    private c_2() {
    }

    public static void c(Q0.f_2 text, i0.r_2 modifier, Q0.H_2 style, boolean softWrap, int overflow, int maxLines,
            X6.k_2 onTextLayout, X6.k_2 onClick, W.r_2 composer, int changed, int defaults) {
        host.Node node = new host.Node("link", text.a, onClick, 0L);
        node.value = text;
        composer.record(node);
    }

    /** copies length bytes of src from offset into the buffer */
    public static void O(I6.c_2.Buffer buffer, byte[] src, int offset, int length) {
        throw new UnsupportedOperationException();
    }

    /** Image(bitmap, contentDescription, modifier, contentScale): recorded as an image element. */
    public static void e(p0.f_2 bitmap, String contentDescription, i0.r_2 modifier, Object contentScale, W.r_2 composer) {
        host.Node node = new host.Node("image", contentDescription, null, 0L);
        node.value = bitmap.a;
        composer.record(node);
    }

    /** The Hardware icon, built by its first user. */
    public static v0.e_2 b;

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter): recorded as an image element. */
    public static void d(Object painter, String contentDescription, i0.r_2 modifier, Object alignment, Object contentScale,
            float alpha, Object colorFilter, W.r_2 composer, int changed, int defaults) {
        composer.record(new host.Node("image", contentDescription, null, 0L));
    }
}
