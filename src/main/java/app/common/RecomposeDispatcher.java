/*
 * Calls one of twenty-one display functions again with a stored target, chosen by variant. m casts
 * target to the type its variant expects. It then calls the matching function with the composer it
 * receives and the stored changed value, with bit 0 set, passed through W.e_2.c0. Static helpers
 * take (target, composer, flags), while the targets in variants 4, 5, 6, 9, 10 and the default
 * have their a method called with (flags, composer).
 */
package app.common;

import H0.W_2;

import I.P0_2;
import I.c0_2;

import I0.o0_2;

import M.M_2;

import T.s0_2;

import app.shared.AgentIcons;
import app.shared.CoreUtils;
import app.ui.helpers.AppUtils;
import app.media.FontCallback;
import app.dialog.DialogParams;
import app.models.ViewModelHolder;
import app.gesture.NavParams;
import app.agent.env.AlertItemParams;
import app.agent.env.AlertTextState;
import app.agent.env.PendingDialogParams;
import app.agent.env.PromptState;
import app.agent.env.StatusNotice;
import app.pending.PendingDialogs;
import app.prompts.SavedStateUi;
import app.util.AppHelpers;
import app.agent.ui.AgentUiKt;
import app.ui.DialogContents;

import com.bralezo.ardp.agent.CaptchaActivity;

public final class RecomposeDispatcher extends Y6.n implements X6.n {

    /**
     * Selects the branch in m. A target of the wrong type for its variant fails with
     * ClassCastException at the cast.
     */
    public final int variant;
    public final Object target;

    /**
     * Bit 0 is set on every call before forwarding, so a stored 4 is forwarded as W.e_2.c0(5).
     */
    public final int changed;

    /**
     * The parameter order is changed, variant, target, which differs from the field order.
     */
    public RecomposeDispatcher(int changed, int variant, Object target) {
        super(2);
        this.variant = variant;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        int kind = this.variant;
        Object value = this.target;
        W.r_2 composer = (W.r_2) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                // Variants 0 to 2 pass dialog parameter objects (OneBtnConfirmDialogParams,
                // ConfirmDialogParams and DialogState) to their display functions.
                AgentUiKt.ShowBanner((OneBtnConfirmDialogParams) value, composer, W.e_2.c0(this.changed | 1));
                break;
            case 1:
                AppUtils.showLabeledContent((ConfirmDialogParams) value, composer, W.e_2.c0(this.changed | 1));
                break;
            case 2:
                AppUtils.showEditableText((DialogState) value, composer, W.e_2.c0(this.changed | 1));
                break;
            case 3:
                // Variant 3 passes an M_2 to c0_2.g, while variants 4 to 6 call a on the target
                // itself with the flags first.
                c0_2.g((M_2) value, composer, W.e_2.c0(this.changed | 1));
                break;
            case 4:
                ((P0_2) value).a(W.e_2.c0(this.changed | 1), composer);
                break;
            case 5:
                ((o0_2) value).a(W.e_2.c0(this.changed | 1), composer);
                break;
            case 6:
                ((s0_2) value).a(W.e_2.c0(this.changed | 1), composer);
                break;
            case 7:
                DialogContents.ContextDialog((W_2) value, composer, W.e_2.c0(this.changed | 1));
                break;
            case 8:
                FontCallback.notifyResult((e2.p_2) value, composer, W.e_2.c0(this.changed | 1));
                break;
            case 9:
                ((f1.p_2) value).a(W.e_2.c0(this.changed | 1), composer);
                break;
            case 10:
                ((f1.t_2) value).a(W.e_2.c0(this.changed | 1), composer);
                break;
            case 11:
                // Variant 11 passes the CaptchaActivity to that class's own static CaptchaContent.
                CaptchaActivity.CaptchaContent((CaptchaActivity) value, composer, W.e_2.c0(this.changed | 1));
                break;
            case 12:
                AppHelpers.ViewModelHost((ViewModelHolder) value, composer, W.e_2.c0(this.changed | 1));
                break;
            case 13:
                StatusNotice.showStatus((AlertItemParams) value, composer, W.e_2.c0(this.changed | 1));
                break;
            case 14:
                AppHelpers.showWarningDialog((NavParams) value, composer, W.e_2.c0(this.changed | 1));
                break;
            case 15:
                CoreUtils.showLabeledContent((DialogParams) value, composer, W.e_2.c0(this.changed | 1));
                break;
            case 16:
                AgentIcons.showAlert((AlertTextState) value, composer, W.e_2.c0(this.changed | 1));
                break;
            case 17:
                SavedStateUi.bindSavedState((B0.e_2) value, composer, W.e_2.c0(this.changed | 1));
                break;
            case 18:
                SavedStateUi.showPrompt((PromptState) value, composer, W.e_2.c0(this.changed | 1));
                break;
            case 19:
                PendingDialogs.showPendingDialog((PendingDialogParams) value, composer, W.e_2.c0(this.changed | 1));
                break;
            // Any variant outside 0 to 19 treats target as z.H_2, so variant 20 or -1 both end up
            // here.
            default:
                ((z.H_2) value).a(W.e_2.c0(this.changed | 1), composer);
                break;
        }
        return K6.C_2.a;
    }
}
