// Stand-in for obfuscated Compose unit statics: c packs an IntOffset.
package r3;

public final class b_2 {
    private b_2() {
    }

    public static long c(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** Coil's AsyncImage(model, imageLoader, modifier, ...): recorded as an image element named by its model (no image is loaded). */
    public static void a(Object model, K2.k_2 imageLoader, i0.r_2 modifier, X6.k_2 transform, X6.k_2 onState,
            Object alignment, Object contentScale, float alpha, Object colorFilter, int filterQuality, W.r_2 composer,
            int changed, int defaults) {
        composer.record(new host.Node("image", String.valueOf(model), null, 0L));
    }
}
