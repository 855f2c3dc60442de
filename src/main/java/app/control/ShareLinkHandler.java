/*
 * Click handler for the card's description text. n receives a character offset and looks up string
 * annotations tagged mp_code and share at exactly that offset, handling each tag independently. An
 * mp_code hit vibrates and passes true to the model's busy flow. A share hit vibrates and then
 * either shows an explanatory one-button dialog or starts ShareLinkCoroutine, depending on the
 * local and remote flags captured at construction.
 */
package app.control;

import android.content.Context;

import app.agent3.UpdateUtils;
import app.common.ComposeLauncherHandler;
import app.common.OneBtnConfirmDialogParams;
import app.wxlogin.MainModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import text.match.TextUnits;

import top.bralezo.ardp.agentpro.R;

public final class ShareLinkHandler extends Lambda<Object> implements X6.k_2 {
    public final Q0.f_2 text;
    public final Context context;
    public final MainModel state;
    public final boolean isLocal;
    public final boolean isRemote;
    public final CoroutineScope scope;
    public final Map params;
    public final ComposeLauncherHandler callback;

    public ShareLinkHandler(Q0.f_2 annotatedString, Context context, MainModel mainModel, boolean isLocal, boolean isRemote, x8.e_2 scope, Map map, ComposeLauncherHandler launcherHandler) {
        super(1);
        this.text = annotatedString;
        this.context = context;
        this.state = mainModel;
        this.isLocal = isLocal;
        this.isRemote = isRemote;
        this.scope = scope;
        this.params = map;
        this.callback = launcherHandler;
    }

    @Override
    public final Object n(Object obj) {
        int intValue = ((Number) obj).intValue();
        Q0.f_2 annotatedString = this.text;
        // The range from the offset to the same offset finds annotations that cover that single
        // position. Only whether a match exists is tested, so firstOrNull is enough.
        Q0.d_2 stringAnnotation = CollectionsKt.firstOrNull(annotatedString.c(intValue, intValue, "mp_code"));
        Context context = this.context;
        // The two tag checks are not exclusive. An offset inside both an mp_code and a share
        // annotation runs both branches and vibrates twice.
        if (stringAnnotation != null) {
            UpdateUtils.vibrateShort(context);
            MainModel mainModel = this.state;
            Boolean bl = Boolean.TRUE;
            v8.d0_2 busyFlow = mainModel.busy;
            // getClass on busyFlow only forces a null check before busyFlow.k is called with null
            // and TRUE.
            busyFlow.getClass();
            busyFlow.k(null, bl);
        }
        if (CollectionsKt.firstOrNull(annotatedString.c(intValue, intValue, "share")) != null) {
            UpdateUtils.vibrateShort(context);
            MainModel mainModel2 = this.state;
            // The mode decides the outcome. With neither local nor remote set, the first not-ready
            // dialog is shown. With remote set, whatever isLocal is, the second dialog is shown.
            // Only local without remote starts the share coroutine; for example, isLocal true with
            // isRemote true still shows the second dialog.
            if (!this.isLocal && !this.isRemote) {
                // oneBtnDialog is shared with other dialogs, and fields not assigned here keep
                // whatever value they last held.
                OneBtnConfirmDialogParams oneBtnConfirmDialogParams2 = mainModel2.oneBtnDialog;
                oneBtnConfirmDialogParams2.title = context.getString(R.string.howtoconn_not_ready_for_sharelink1_title);
                String desc2 = context.getString(R.string.howtoconn_not_ready_for_sharelink1_desc);
                Intrinsics.checkNotNullExpressionValue(desc2, "getString(...)");
                oneBtnConfirmDialogParams2.desc = desc2;
                String confirmBtnText2 = context.getString(R.string.btn_got_it);
                Intrinsics.checkNotNullExpressionValue(confirmBtnText2, "getString(...)");
                oneBtnConfirmDialogParams2.confirmBtnText = confirmBtnText2;
                oneBtnConfirmDialogParams2.onConfirm = GotItActions.gotItFirst;
                // Both dialogs use 14 sp for the title and the description, and set showState only
                // after their fields are written.
                oneBtnConfirmDialogParams2.titleFontSize = TextUnits.sp(14);
                oneBtnConfirmDialogParams2.descFontSize = TextUnits.sp(14);
                oneBtnConfirmDialogParams2.showState.setValue(Boolean.TRUE);
            } else if (this.isRemote) {
                OneBtnConfirmDialogParams oneBtnConfirmDialogParams = mainModel2.oneBtnDialog;
                oneBtnConfirmDialogParams.title = context.getString(R.string.howtoconn_not_ready_for_sharelink2_title);
                String desc = context.getString(R.string.howtoconn_not_ready_for_sharelink2_desc);
                Intrinsics.checkNotNullExpressionValue(desc, "getString(...)");
                oneBtnConfirmDialogParams.desc = desc;
                String confirmBtnText = context.getString(R.string.btn_got_it);
                Intrinsics.checkNotNullExpressionValue(confirmBtnText, "getString(...)");
                oneBtnConfirmDialogParams.confirmBtnText = confirmBtnText;
                // Each dialog has its own confirm action from GotItActions, gotItFirst for the
                // first and gotItSecond for the second.
                oneBtnConfirmDialogParams.onConfirm = GotItActions.gotItSecond;
                oneBtnConfirmDialogParams.titleFontSize = TextUnits.sp(14);
                oneBtnConfirmDialogParams.descFontSize = TextUnits.sp(14);
                oneBtnConfirmDialogParams.showState.setValue(Boolean.TRUE);
            } else {
                ComposeLauncherHandler launcherHandler = this.callback;
                x8.e_2 scope = (x8.e_2) this.scope;
                Map map = this.params;
                MainModel mainModel3 = this.state;
                // The coroutine receives the context, model, params and launcher handler, and is
                // then handed to s8.C_2.w together with the captured scope.
                ShareLinkCoroutine shareLinkTask = new ShareLinkCoroutine(context, mainModel3, map, launcherHandler, null);
                s8.C_2.w(scope, null, 0, shareLinkTask, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
