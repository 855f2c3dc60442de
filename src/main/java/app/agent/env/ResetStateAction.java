package app.agent.env;

import app.gesture.NavParams;

/**
 * The warning dialog's outside actions: 0 (a click on the dialog) unticks the checkbox; 1 (a dismiss
 * request) unticks it, hides the dialog and cancels.
 */
public final class ResetStateAction extends Y6.n implements X6.a_2 {
    public final NavParams params;
    public final W.Y_2 checked;
    public final int kind;

    public ResetStateAction(NavParams params, W.Y_2 checked, int kind) {
        super(0);
        this.params = params;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public final Object f() {
        checked.setValue(Boolean.FALSE);
        if (kind == 1) {
            params.showState.setValue(Boolean.FALSE);
            params.onCancel.f();
        }
        return K6.C_2.a;
    }
}
