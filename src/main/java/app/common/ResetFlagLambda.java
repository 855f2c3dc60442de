/*
 * Sets a DialogState's showState to false, casting it to Y_2 on each call. Both variants do the
 * same thing.
 */
package app.common;

import W.Y_2;

public final class ResetFlagLambda extends Y6.n implements X6.a_2 {

    public final int variant;
    public final DialogState state;

    public ResetFlagLambda(DialogState dialogState, int variant) {
        super(0);
        this.variant = variant;
        this.state = dialogState;
    }

    @Override
    public final Object f() {
        switch (this.variant) {
            case 0:
                ((Y_2) this.state.showState).setValue(Boolean.FALSE);
                return K6.C_2.a;
            default:
                ((Y_2) this.state.showState).setValue(Boolean.FALSE);
                return K6.C_2.a;
        }
    }
}
