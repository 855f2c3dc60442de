// Stand-in for obfuscated Material sheet composables: render, re-run only by ui.SwitchingLambda case 0, and frame (ui.ScreenContentLambda case 0).
package ui;

public final class ContentSheet {
    private ContentSheet() {
    }

    /** Its body is not here; nothing registers its restart (the stand-in composer keeps no restart scopes). */
    public static void render(HttpResponse state, app.functions.Function0 onDismiss, app.flow.ModifierChain modifier,
            app.accessibility.AccessibilityAction content, app.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("library composable ui.ContentSheet.render");
    }

    /** The sheet frame: runs its content. */
    public static void frame(SheetContent sheetContent, app.flow.ModifierChain modifier,
            app.compose.lambda.ComposableBlock content, app.compose.runtime.Composer composer, int changed) {
        content.m(composer, 0);
    }
}
