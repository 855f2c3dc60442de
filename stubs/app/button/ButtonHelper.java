// Stand-in for an obfuscated Material button composable, re-run only by ui.SwitchingLambda case 3.
package app.button;

public final class ButtonHelper {
    private ButtonHelper() {
    }

    /** Its body is not here; nothing registers its restart (the stand-in composer keeps no restart scopes). */
    public static void render(app.functions.Function0 onClick, ButtonConfig config, app.model.RecordViewModel model,
            app.compose.lambda.ComposableBlock content, app.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("library composable app.button.ButtonHelper.render");
    }
}
