// Stand-in for the obfuscated Material3 TextKt: a is LocalTextStyle, b records a text.
package T;

public final class o1_2 {
    public static final W.z_2 a = new W.z_2(new Q0.H_2());

    private o1_2() {
    }

    public static void b(String text, i0.r_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, X6.k_2 onTextLayout, Q0.H_2 style, W.r_2 composer,
            int changed, int changed1, int defaults) {
        composer.record(new host.Node("text", text, null, fontSize));
    }

    /** ProvideTextStyle: the stand-in renderer ignores styles, so the content runs as is. */
    public static void a(Q0.H_2 style, e0.a_2 content, W.r_2 composer, int changed) {
        content.m(composer, 0);
    }
}
