/*
 * Handles a request to switch unattended mode to a new value. In remote mode or when locked, the
 * change is refused with a one-button explanation dialog. Otherwise, turning the mode on opens
 * MainModel.confirmDialog with a warning and a confirm action, and turning it off starts
 * StoreUnattendedCoroutine in the captured scope. No value is stored by this handler on either
 * dialog path.
 */
package app.control;

import W.S0_2;
import W.Y_2;

import android.content.Context;

import app.accessibility.ActionLambda;
import app.agent3.UpdateUtils;
import app.common.ConfirmDialogParams;
import app.common.OneBtnConfirmDialogParams;
import app.state.FlagUtils;
import app.util.AppHelpers;
import app.wxlogin.MainModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import top.bralezo.ardp.agentpro.R;

public final class UnattendedModeHandler extends Lambda implements Function1 {
    public final boolean isRemoteMode;
    public final boolean isLocked;
    public final MainModel state;
    public final CoroutineScope scope;
    public final Context context;
    public final Map params;
    public final S0_2 adbState;

    public UnattendedModeHandler(boolean isRemoteMode, boolean isLocked, MainModel mainModel, x8.e_2 scope, Context context, Map map, Y_2 mutableState) {
        super(1);
        this.isRemoteMode = isRemoteMode;
        this.isLocked = isLocked;
        this.state = mainModel;
        this.scope = scope;
        this.context = context;
        this.params = map;
        this.adbState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean newValue = ((Boolean) obj).booleanValue();
        boolean remote = this.isRemoteMode;
        MainModel mainModel = this.state;
        Context context = this.context;
        // The refusal ignores newValue. With isLocked true, both on and off requests only show the
        // reject dialog and nothing is stored.
        if (remote || this.isLocked) {
            OneBtnConfirmDialogParams oneBtnConfirmDialogParams = mainModel.oneBtnDialog;
            // reset runs before any field is written. On this path showState is set to true before
            // the title, description and button text are filled in.
            oneBtnConfirmDialogParams.reset();
            oneBtnConfirmDialogParams.showState.setValue(Boolean.TRUE);
            oneBtnConfirmDialogParams.title = context.getString(R.string.main_unattended_mode_change_reject_title);
            String desc = context.getString(R.string.main_unattended_mode_change_reject_desc);
            Intrinsics.checkNotNullExpressionValue(desc, "getString(...)");
            oneBtnConfirmDialogParams.desc = desc;
            String confirmBtnText = context.getString(R.string.btn_got_it);
            Intrinsics.checkNotNullExpressionValue(confirmBtnText, "getString(...)");
            oneBtnConfirmDialogParams.confirmBtnText = confirmBtnText;
        } else {
            CoroutineScope scope = this.scope;
            // Turning the mode on needs confirmation first. Turning it off goes straight to
            // StoreUnattendedCoroutine without a dialog.
            if (newValue) {
                ConfirmDialogParams confirmDialogParams = mainModel.confirmDialog;
                confirmDialogParams.reset();
                confirmDialogParams.title = context.getString(R.string.main_unattended_mode_warning_title);
                Y_2 adbState = (Y_2) this.adbState;
                // The adb variant of the warning is used only when FlagUtils.isUnset rejects
                // adbState and UpdateUtils.isBuggyDevice returns true; any other combination uses
                // the plain warning. Both texts are styled with params.
                confirmDialogParams.desc = !FlagUtils.isUnset(adbState) && UpdateUtils.isBuggyDevice() ? AppHelpers.styledStringResource(context, R.string.main_unattended_mode_warning_switch_adb, this.params) : AppHelpers.styledStringResource(context, R.string.main_unattended_mode_warning, this.params);
                // Only the confirm button gets a label here, because cancelBtnText is set to null.
                confirmDialogParams.cancelBtnText = null;
                confirmDialogParams.confirmBtnText = context.getString(R.string.btn_confirm_enable);
                // Confirm runs an ActionLambda built with the scope, context, adbState and code
                // 20. showState is set after every other field on this path.
                confirmDialogParams.onConfirm = new ActionLambda((x8.e_2) scope, context, adbState, 20);
                confirmDialogParams.showState.setValue(Boolean.TRUE);
            } else {
                // On this path newValue is always false, and it is passed on to
                // StoreUnattendedCoroutine, which is handed to s8.C_2.w with the scope.
                s8.C_2.w((x8.e_2) scope, null, 0, new StoreUnattendedCoroutine(context, newValue, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
