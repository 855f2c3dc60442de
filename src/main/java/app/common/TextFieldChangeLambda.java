/*
 * Handles text-entry events for a DialogState through two variants that use firstState and
 * secondState in swapped roles. Variant 0 confirms: when firstState holds true, it passes the text
 * of the field value in secondState to onConfirm and sets showState to false. Any other variant
 * receives a new field value and stores it in firstState if it fits maxLength. It then writes to
 * secondState whether the stored text is non-empty and within maxLength.
 */
package app.common;

import I.d0_2;

import W.Y_2;

public final class TextFieldChangeLambda extends Y6.n implements X6.k_2 {

    public final int variant;
    public final DialogState state;

    /**
     * Holds a Boolean in variant 0 but a W0.z_2 field value in the other variant, so callers must
     * pass the states in the order the chosen variant reads them.
     */
    public final Y_2 firstState;

    public final Y_2 secondState;

    public TextFieldChangeLambda(DialogState dialogState, Y_2 firstState, Y_2 secondState, int variant) {
        super(1);
        this.variant = variant;
        this.state = dialogState;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object n(Object arg) {
        int kind = this.variant;
        Y_2 second = this.secondState;
        Y_2 first = this.firstState;
        DialogState dialogState = this.state;
        switch (kind) {
            case 0:
                Y6.l_2.f((d0_2) arg, "$this$$receiver");
                // When the Boolean is false the call does nothing and showState is left unchanged.
                if (((Boolean) first.getValue()).booleanValue()) {
                    X6.k_2 confirmAction = (X6.k_2) dialogState.onConfirm;
                    if (confirmAction != null) {
                        confirmAction.n(((W0.z_2) second.getValue()).a.a);
                    }
                    ((Y_2) dialogState.showState).setValue(Boolean.FALSE);
                }
                return K6.C_2.a;
            default:
                W0.z_2 fieldValue = (W0.z_2) arg;
                Y6.l_2.f(fieldValue, "it");
                // Accept the new text only while it fits the maximum length.
                if (fieldValue.a.a.length() <= dialogState.maxLength) {
                    first.setValue(fieldValue);
                }
                // The flag is computed from the stored value, not the incoming one. Example: with
                // maxLength 5 and "abc" stored, a new "abcdef" is rejected and the flag stays
                // true, while a new "" is stored and the flag becomes false.
                second.setValue(Boolean.valueOf(((W0.z_2) first.getValue()).a.a.length() <= dialogState.maxLength && ((W0.z_2) first.getValue()).a.a.length() > 0));
                return K6.C_2.a;
        }
    }
}
