package app.drawer;

import app.functions.BiTransform;

/** A slot column's leading (variant 1) or trailing (variant 3) slot: runs the slot's content. */
public final class SlotLambda extends Y6.n implements app.compose.lambda.ComposableBlock {
    public final BiTransform slot;
    public final int variant;

    public SlotLambda(BiTransform slot, int variant) {
        super(2);
        this.slot = slot;
        this.variant = variant;
    }

    @Override
    public Object m(Object composer, Object changed) {
        slot.invoke(composer, 0);
        return K6.C_2.a;
    }
}
