package app.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.agent2.ApiUrls;
import app.common.ComposeLauncherHandler;
import app.common.MpdSuccess;
import app.common.OneBtnConfirmDialogParams;
import app.network.RemoteApiKt;
import app.wxlogin.MainModel;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import top.bralezo.ardp.agentpro.R;

/**
 * Coroutine body of the card's "share" tap: asks the backend for a share token (a captcha goes
 * through the launcher) and offers the connection link in the system share sheet; a failure shows
 * the model's one-button dialog.
 */
public final class ShareLinkCoroutine extends SuspendLambda implements X6.n {
    public final Context context;
    public final MainModel state;
    public final Map params;
    public final ComposeLauncherHandler launcher;
    private int label;

    public ShareLinkCoroutine(Context context, MainModel state, Map params, ComposeLauncherHandler launcher,
            Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.state = state;
        this.params = params;
        this.launcher = launcher;
    }

    @Override
    public Object m(Object scope, Object continuation) {
        return ((ShareLinkCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(K6.C_2.a);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ShareLinkCoroutine(context, state, params, launcher, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                U8.d_2.J(result);
                label = 1;
                result = RemoteApiKt.requestSharedToken(launcher, this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                U8.d_2.J(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (result instanceof MpdSuccess) {
            String link = context.getString(R.string.howtoconn_share_link, ApiUrls.getRequestUrl(), ((MpdSuccess) result).getValue());
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
            Intent chooser = Intent.createChooser(send, null);
            if (!(context instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
        } else {
            OneBtnConfirmDialogParams dialog = state.oneBtnDialog;
            dialog.title = context.getString(R.string.howtoconn_share_link_failed);
            dialog.desc = String.valueOf(result);
            dialog.confirmBtnText = context.getString(R.string.btn_got_it);
            dialog.onConfirm = GotItActions.gotItFirst;
            dialog.showState.setValue(Boolean.TRUE);
        }
        return K6.C_2.a;
    }
}
