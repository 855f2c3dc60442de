package app.drawer;

import app.compose.lambda.ComposableBlock;
import app.compose.runtime.Composer;

/** The slot column's row of its leading and trailing slots. */
public final class SlotRow {
    private SlotRow() {
    }

    public static void render(ComposableBlock leading, ComposableBlock trailing, Composer composer, int changed) {
        if (leading != null) {
            leading.m(composer, 0);
        }
        if (trailing != null) {
            trailing.m(composer, 0);
        }
    }
}
