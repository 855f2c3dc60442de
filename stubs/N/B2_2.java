// Stand-in for the obfuscated Material Text composable: records a text element.
package N;

import host.Node;

public final class B2_2 {
    private B2_2() {
    }

    public static void b(String text, i0.r_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, X6.k_2 onTextLayout, Q0.H_2 style, W.r_2 composer,
            int changed, int changed1, int defaults) {
        composer.record(new Node("text", text, null, fontSize));
    }

    /** Text(AnnotatedString): records a text element. */
    public static void c(Q0.f_2 text, i0.r_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, X6.k_2 onTextLayout, Q0.H_2 style,
            W.r_2 composer, int changed, int changed1, int defaults) {
        composer.record(new Node("text", text.a, null, fontSize));
    }

    /** ProvideTextStyle: the stand-in renderer ignores styles, so the content runs as is. */
    public static void a(Q0.H_2 style, X6.n content, W.r_2 composer, int changed) {
        content.m(composer, 0);
    }
}
