package app.drawer;

import app.layout.PaddingValues;

/** Draws the bordered box's border (variant 1); the stand-in renderer draws no borders. */
public final class BorderLambda extends Y6.n implements X6.k_2 {
    public final int variant;
    public final long color;
    public final PaddingValues padding;

    public BorderLambda(int variant, long color, PaddingValues padding) {
        super(1);
        this.variant = variant;
        this.color = color;
        this.padding = padding;
    }

    @Override
    public Object n(Object drawScope) {
        return K6.C_2.a;
    }
}
