package app.accessibility;

import app.common.DialogState;
import app.compose.runtime.MutableStateHolder;

/** The second dialog's dismiss (variant 3): hides it by setting its visibility state to false. */
public final class StateActionLambda extends Y6.n implements X6.a_2 {
    public final DialogState dialogState;
    public final int variant;
    public final MutableStateHolder state;

    public StateActionLambda(DialogState dialogState, int variant, MutableStateHolder state) {
        super(0);
        this.dialogState = dialogState;
        this.variant = variant;
        this.state = state;
    }

    @Override
    public Object f() {
        ((W.Y_2) state).setValue(Boolean.FALSE);
        return K6.C_2.a;
    }
}
