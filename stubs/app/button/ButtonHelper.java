// Stand-in for obfuscated Material button composables: TextButton and Button (the obfuscated T.k0_2 records a button), and
// the one re-run only by ui.SwitchingLambda case 3.
package app.button;

public final class ButtonHelper {
    private ButtonHelper() {
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object interactionSource, Object content,
            app.compose.runtime.Composer composer, int changed, int defaults) {
        T.k0_2.g((X6.a_2) onClick, (i0.r_2) modifier, enabled, shape, colors, elevation, border, padding,
                interactionSource, (X6.o) content, (W.r_2) composer, changed, defaults);
    }

    public static void filledButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object interactionSource, Object content,
            app.compose.runtime.Composer composer, int changed, int defaults) {
        T.k0_2.b((X6.a_2) onClick, (i0.r_2) modifier, enabled, shape, colors, elevation, border, padding,
                interactionSource, (X6.o) content, (W.r_2) composer, changed, defaults);
    }

    /** Its body is not here; nothing registers its restart (the stand-in composer keeps no restart scopes). */
    public static void render(app.functions.Function0 onClick, ButtonConfig config, app.model.RecordViewModel model,
            app.compose.lambda.ComposableBlock content, app.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("library composable app.button.ButtonHelper.render");
    }
}
