// Stand-in for Material's Text under a readable-looking name: the obfuscated N.B2_2.b records a text element.
package app.drawer;

public final class TextFieldComposables {
    private TextFieldComposables() {
    }

    public static void TextField(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            app.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        N.B2_2.b(text, (i0.r_2) modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration,
                align, lineHeight, overflow, softWrap, maxLines, minLines, (X6.k_2) onTextLayout, (Q0.H_2) style,
                (W.r_2) composer, changed, changed1, defaults);
    }
}
