package app.pointer;

import app.compose.runtime.ClickHandler;

/** The touch surface's pointer-input element (variant 0) over its handler. */
public final class PointerLambda {
    public final int variant;
    public final ClickHandler handler;

    public PointerLambda(int variant, ClickHandler handler) {
        this.variant = variant;
        this.handler = handler;
    }
}
