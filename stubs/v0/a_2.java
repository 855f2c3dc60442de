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
}
