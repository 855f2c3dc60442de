// Stand-in for an obfuscated merged lambda class: the actions of rows and buttons (variant 1: the
// active-connections row's disconnect; variant 3: the sign-in screen's one-tap button).
package f1;

public class f_2 implements X6.a_2 {
    private final Object p1, p2, p3, p4, p5;
    private final int variant;

    protected f_2() {
        this(null, null, null, null, null, -1);
    }

    public f_2(Object p1, Object p2, Object p3, Object p4, Object p5, int variant) {
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.variant = variant;
    }

    @Override
    public Object f() {
        if (variant == 1) {
            // The active-connections row's button: ends that connection's call.
            connection.ActiveConnection.disconnect((android.content.Context) p3, (connection.ActiveConnection) p4);
            return K6.C_2.a;
        }
        if (variant != 3) throw new UnsupportedOperationException("variant " + variant);
        // One-tap: the spinner shows while WeChat and the backend answer; WxCodeFetcher clears it on failure.
        W.Y_2 isLoading = (W.Y_2) p1;
        isLoading.setValue(true);
        app.agent.tasks.WxCodeFetcher fetcher = new app.agent.tasks.WxCodeFetcher(
                (app.common.ComposeLauncherHandler) p5, isLoading, (android.content.Context) p4,
                (app.wxlogin.WxSignInViewModel) p3);
        kotlinx.coroutines.BuildersKt.launch((x8.e_2) p2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> fetcher.fetch(continuation));
        return K6.C_2.a;
    }
}
