/*
 * Continuation for GestureHandler.handle: when resumed it stores the result, sets the sign bit of
 * label while keeping its low bits, and calls handle again with itself.
 */
package app.common;

import app.gesture.GestureHandler;

public final class StateContinuation extends Q6.c_2 {
    public Object result;
    public int label;
    public final GestureHandler owner;

    public StateContinuation(GestureHandler owner, O6.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object x(Object object) {
        this.result = object;
        label |= 0x80000000;
        return owner.handle(null, this);
    }
}
