package app.agent.env;

import app.gesture.NavParams;

/**
 * The warning dialog's actions: 0 cancels and 1 confirms (each hides the dialog first); 3 makes the
 * checkbox's state, unticked.
 */
public final class CloseMenuAction extends Y6.n implements X6.a_2 {
    public final NavParams params;
    public final int kind;

    public CloseMenuAction(NavParams params, int kind) {
        super(0);
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final Object f() {
        switch (kind) {
            case 0:
                params.showState.setValue(Boolean.FALSE);
                params.onCancel.f();
                return K6.C_2.a;
            case 1:
                params.showState.setValue(Boolean.FALSE);
                params.onConfirm.f();
                return K6.C_2.a;
            default:
                return W.e_2.P(Boolean.FALSE, W.T_2.f);
        }
    }
}
