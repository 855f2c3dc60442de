/*
 * Runs one dialog button action for a ConfirmDialogParams, chosen by variant, and sets showState
 * to false where that variant allows.
 */
package app.common;

public final class DialogDismissLambda extends Y6.n implements X6.a_2 {

    public final int variant;
    public final ConfirmDialogParams params;

    public DialogDismissLambda(ConfirmDialogParams confirmDialogParams, int variant) {
        super(0);
        this.variant = variant;
        this.params = confirmDialogParams;
    }

    @Override
    public final Object f() {
        switch (this.variant) {
            // Variant 0 hides first, and only when isModal is false, then runs onCancel if it is
            // set, so a modal dialog stays shown.
            case 0:
                ConfirmDialogParams confirmDialogParams = this.params;
                if (!confirmDialogParams.isModal) {
                    confirmDialogParams.showState.setValue(Boolean.FALSE);
                }
                X6.a_2 cancelAction = confirmDialogParams.onCancel;
                if (cancelAction != null) {
                    cancelAction.f();
                }
                return K6.C_2.a;
            // Variants 1 and 2 run their optional action first (onCancel or onConfirm2) and then
            // set showState to false, even when the action is null.
            case 1:
                ConfirmDialogParams confirmDialogParams2 = this.params;
                X6.a_2 cancelAction2 = confirmDialogParams2.onCancel;
                if (cancelAction2 != null) {
                    cancelAction2.f();
                }
                confirmDialogParams2.showState.setValue(Boolean.FALSE);
                return K6.C_2.a;
            case 2:
                ConfirmDialogParams confirmDialogParams3 = this.params;
                X6.a_2 confirm2Action = confirmDialogParams3.onConfirm2;
                if (confirm2Action != null) {
                    confirm2Action.f();
                }
                confirmDialogParams3.showState.setValue(Boolean.FALSE);
                return K6.C_2.a;
            // Any other variant calls onConfirm without a null check. Both the constructor default
            // and reset() assign it a DefaultDialogActions action.
            default:
                ConfirmDialogParams confirmDialogParams4 = this.params;
                confirmDialogParams4.onConfirm.f();
                confirmDialogParams4.showState.setValue(Boolean.FALSE);
                return K6.C_2.a;
        }
    }
}
