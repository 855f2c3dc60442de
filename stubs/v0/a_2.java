// Stand-in for an obfuscated copy of Compose's VectorPainterKt (h: rememberVectorPainter).
package v0;

public final class a_2 {
    private a_2() {
    }

    public static M_2 h(e_2 vector, W.r_2 composer) {
        return new M_2(vector);
    }

    /** RenderVectorGroup (only compiled). */
    public static void c(J_2 group, java.util.Map configs, W.r_2 composer, int changed, int defaults) {
        throw new UnsupportedOperationException("RenderVectorGroup");
    }

    /** ColorFilter.tint(color, blendMode) */
    public static p0.k_2 e(long color, int blendMode) {
        return new p0.k_2(color, blendMode);
    }

    /** configureVectorPainter: the stand-in draws no vectors. */
    public static void d(M_2 painter, long defaultSize, long viewportSize, String name, p0.k_2 colorFilter, boolean autoMirror) {
    }
}
