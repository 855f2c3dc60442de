// Stand-in for an obfuscated Compose button composable, re-run only by ui.SwitchingLambda case 2.
package app.button;

public final class ButtonActions {
    private ButtonActions() {
    }

    /** Its body is not here; nothing registers its restart (the stand-in composer keeps no restart scopes). */
    public static void render(app.functions.Function0 onClick, app.flow.ModifierChain modifier, app.layout.LayoutOptions options,
            app.compose.lambda.ComposableBlock content, app.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("library composable app.button.ButtonActions.render");
    }
}
