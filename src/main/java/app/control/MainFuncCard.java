/*
 * Composable body of a card: it emits a padded layout node and shows one formatted, clickable
 * description text. invoke receives the receiver scope, the composer and change flags. It either
 * skips the body, or emits the node, builds the styled string from params and the request URL, and
 * hands it to a text call with a ShareLinkHandler for clicks. The captured context, model, mode
 * flags, scope and launcher are not used for drawing; they are forwarded unchanged to
 * ShareLinkHandler.
 */
package app.control;

import N.a0_2;

import W.j0_2;

import android.content.Context;

import app.agent2.ApiUrls;
import app.agent3.UpdateUtils;
import app.common.ComposeLauncherHandler;
import app.util.AppHelpers;
import app.wxlogin.MainModel;

import errors.ErrorCodes;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import text.match.TextUnits;
import text.match.StringExtensions;

import top.bralezo.ardp.agentpro.R;

public final class MainFuncCard extends Lambda implements Function3 {
    /**
     * params feeds both the formatted resource here and the handler built below.
     */
    public final Map params;
    public final Context context;
    public final MainModel state;
    public final boolean isLocal;
    public final boolean isRemote;
    public final CoroutineScope scope;
    public final ComposeLauncherHandler callback;

    public MainFuncCard(Map map, Context context, MainModel mainModel, boolean isLocal, boolean isRemote, x8.e_2 scope, ComposeLauncherHandler launcherHandler) {
        super(3);
        this.params = map;
        this.context = context;
        this.state = mainModel;
        this.isLocal = isLocal;
        this.isRemote = isRemote;
        this.scope = scope;
        this.callback = launcherHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        E.A_2 receiver = (E.A_2) obj;
        W.r_2 composer = (W.r_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // The receiver must not be null; the argument name in the check is the name the parameter
        // check reports.
        Intrinsics.checkNotNullParameter(receiver, "$this$MainFuncCard");
        // The body is skipped only when the flags masked with 81 equal 16 and composer.D() returns
        // true, in which case composer.S() runs instead. For example, flags 16 and 18 both mask to
        // 16, while flags 17 masks to 17 and always runs the body.
        if ((intValue & 81) != 16 || !composer.D()) {
            i0.r_2 modifier = androidx.compose.foundation.layout.a_2.l(i0.o.b, 24, 0.0f, 24, 0.0f, 10);
            E.z_2 measurePolicy = E.x_2.a(E.l_2.c, i0.b_2.m, composer, 0);
            // The value read into i here is compared again below to decide whether the compound
            // key hash must be written.
            int i = composer.P;
            j0_2 localMap = composer.n();
            i0.r_2 modifierChain = i0.a_2.d(composer, modifier);
            H0.j.C.getClass();
            H0.n factory = H0.i_2.b;
            if (!(composer.a instanceof W.f_2)) {
                W.e_2.J();
                throw null;
            }
            composer.c0();
            // The factory is passed to composer.m only when composer.O is true; otherwise
            // composer.l0() runs instead.
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            W.e_2.Y(composer, H0.i_2.f, measurePolicy);
            W.e_2.Y(composer, H0.i_2.e, localMap);
            H0.h_2 setCompoundKeyHash = H0.i_2.i;
            // The hash is written when composer.O is true or when composer.N() differs from the
            // value read into i earlier.
            if (composer.O || !Intrinsics.areEqual(composer.N(), i)) {
                ErrorCodes.updateCompoundKeyHash(i, composer, i, setCompoundKeyHash);
            }
            W.e_2.Y(composer, H0.i_2.c, modifierChain);
            AtomicBoolean atomicBoolean = UpdateUtils.apkDownloadInProgress;
            Object[] objArr = {StringExtensions.removePrefix("http://", StringExtensions.removePrefix("https://", ApiUrls.getRequestUrl()))};
            Map map = this.params;
            Q0.f_2 annotatedString = AppHelpers.xmlFormattedResource(R.string.howtoconn_desc_cn, map, objArr, composer, 576);
            // The style starts from Q0.H_2.d, takes one value from the composer's a0_2.a local,
            // and sets a font size of 16 sp.
            Q0.H_2 textStyle = Q0.H_2.a(Q0.H_2.d, ((p0.s_2) composer.l(a0_2.a)).a, TextUnits.sp(16), null, null, 0L, 0L, null, null, 16777212);
            boolean isRemote1 = this.isRemote;
            x8.e_2 scope = (x8.e_2) this.scope;
            Context context = this.context;
            MainModel mainModel = this.state;
            boolean isLocal1 = this.isLocal;
            ComposeLauncherHandler launcherHandler = this.callback;
            // The handler receives the same annotated string that is drawn, so the offsets it gets
            // on click can be matched against that string's annotations.
            ShareLinkHandler localLambda1 = new ShareLinkHandler(annotatedString, context, mainModel, isLocal1, isRemote1, scope, map, launcherHandler);
            F3.c_2.c(annotatedString, null, textStyle, false, 0, 0, null, localLambda1, composer, 0, 122);
            composer.q(true);
            return Unit.INSTANCE;
        }
        composer.S();
        return Unit.INSTANCE;
    }
}
