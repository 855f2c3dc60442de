package app.drawer;

import app.compose.runtime.Composer;
import app.layout.PaddingValues;

/** The dialogs' overlays. */
public final class OverlayView {
    public static final PaddingValues DEFAULT_PADDING = new PaddingValues(0, 0, 0, 0);

    private OverlayView() {
    }

    /** The overlay of [state], remembered across recompositions. */
    public static ContentMeasure rememberOverlay(Object state, Composer composer, int changed) {
        Object overlay = composer.rememberedValue();
        if (overlay == app.compose.runtime.ComposerDefaults.EMPTY) {
            overlay = new ContentMeasure(state);
            composer.updateRememberedValue(overlay);
        }
        return (ContentMeasure) overlay;
    }
}
