package app.compose.runtime;

import app.overlay.TouchDragListener;
import app.screen.TouchHolder;

/** The touch surface's pointer handler (variant 4): it hands the surface's touches to its listener. */
public final class ClickHandler {
    public final TouchDragListener listener;
    public final int variant;
    public final TouchHolder holder;

    public ClickHandler(TouchDragListener listener, int variant, TouchHolder holder) {
        this.listener = listener;
        this.variant = variant;
        this.holder = holder;
    }
}
