package ui;

import app.compose.lambda.ComposableBlock;
import app.compose.runtime.Composer;
import app.flow.ModifierChain;

/** The sheet frame: runs its content. */
public final class ContentSheet {
    private ContentSheet() {
    }

    public static void frame(SheetContent sheetContent, ModifierChain modifier, ComposableBlock content, Composer composer, int changed) {
        content.m(composer, 0);
    }
}
