/*
 * Draws the label inside one of three dialog text buttons, chosen by variant. Variant 0 shows
 * cancelBtnText, variant 1 shows confirmBtn2Text, and any other value shows confirmBtnText. Each
 * label is drawn by B2_2.b at the params' descfontSize, and every call returns K6.C_2.a.
 */
package app.common;

import E.d0_2;

import N.B2_2;

import top.bralezo.ardp.agentpro.R;

public final class DialogButtonTextLambda extends Y6.n implements X6.o {

    public final int variant;
    public final ConfirmDialogParams params;

    public DialogButtonTextLambda(ConfirmDialogParams confirmDialogParams, int variant) {
        super(3);
        this.variant = variant;
        this.params = confirmDialogParams;
    }

    @Override
    public final Object k(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.variant;
        int changedFlags = ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                d0_2 rowScope = (d0_2) scopeArg;
                W.r_2 composer = (W.r_2) composerArg;
                Y6.l_2.f(rowScope, "$this$TextButton");
                // The body runs unless the masked flags equal 16 and composer.D() returns true, in
                // which case composer.S() is called instead. Example: flags 17 give 17 & 81 = 17,
                // so the label is drawn; flags 16 give 16, so the outcome depends on composer.D().
                if ((changedFlags & 81) != 16 || !composer.D()) {
                    ConfirmDialogParams confirmDialogParams = this.params;
                    String text = confirmDialogParams.cancelBtnText;
                    // The lookup sits between composer.Z with a fixed key and composer.q(false),
                    // and both calls run whether or not the label is null.
                    composer.Z(856469920);
                    if (text == null) {
                        text = a.a_2.T(R.string.btn_cancel, composer);
                    }
                    composer.q(false);
                    B2_2.b(text, null, 0L, confirmDialogParams.descfontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131062);
                    break;
                } else {
                    composer.S();
                    break;
                }
            case 1:
                d0_2 rowScope2 = (d0_2) scopeArg;
                W.r_2 composer2 = (W.r_2) composerArg;
                Y6.l_2.f(rowScope2, "$this$TextButton");
                if ((changedFlags & 81) != 16 || !composer2.D()) {
                    ConfirmDialogParams confirmDialogParams2 = this.params;
                    String text2 = confirmDialogParams2.confirmBtn2Text;
                    // There is no resource fallback here, so this variant relies on
                    // confirmBtn2Text having been set.
                    Y6.l_2.c(text2);
                    B2_2.b(text2, null, 0L, confirmDialogParams2.descfontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131062);
                    break;
                } else {
                    composer2.S();
                    break;
                }
            default:
                d0_2 rowScope3 = (d0_2) scopeArg;
                W.r_2 composer3 = (W.r_2) composerArg;
                Y6.l_2.f(rowScope3, "$this$TextButton");
                if ((changedFlags & 81) != 16 || !composer3.D()) {
                    ConfirmDialogParams confirmDialogParams3 = this.params;
                    String text3 = confirmDialogParams3.confirmBtnText;
                    // This is the same wrapping as in variant 0, with its own fixed key. A null
                    // confirmBtnText falls back to the R.string.btn_confirm resource.
                    composer3.Z(856471026);
                    if (text3 == null) {
                        text3 = a.a_2.T(R.string.btn_confirm, composer3);
                    }
                    composer3.q(false);
                    B2_2.b(text3, null, 0L, confirmDialogParams3.descfontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131062);
                    break;
                } else {
                    composer3.S();
                    break;
                }
        }
        return K6.C_2.a;
    }
}
