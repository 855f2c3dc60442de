package app.accessibility;

import ui.SheetContent;

/** A sheet's content (variant 1 of the merged lambda): its body is not in the tree, so it emits nothing. */
public final class ContentActionLambda extends Y6.n implements app.compose.lambda.ComposableBlock {
    public final AccessibilityAction action;
    public final int variant;
    public final SheetContent sheetContent;

    public ContentActionLambda(AccessibilityAction action, int variant, SheetContent sheetContent) {
        super(2);
        this.action = action;
        this.variant = variant;
        this.sheetContent = sheetContent;
    }

    @Override
    public Object m(Object composer, Object changed) {
        return K6.C_2.a;
    }
}
