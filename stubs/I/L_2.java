// Stand-in for an obfuscated merged lambda class (variant 7: the sign-in screen's retry button).
package I;

public final class L_2 implements X6.a_2 {
    private final app.wxlogin.WxSignInViewModel viewModel;
    private final x8.e_2 scope;
    private final android.content.Context context;
    private final app.common.ComposeLauncherHandler launcher;

    public L_2(app.wxlogin.WxSignInViewModel viewModel, x8.e_2 scope, android.content.Context context,
            app.common.ComposeLauncherHandler launcher, int variant) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.context = context;
        this.launcher = launcher;
    }

    @Override
    public Object f() {
        app.agent.tasks.WxSignInRetrier retrier = new app.agent.tasks.WxSignInRetrier(launcher, context, viewModel);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> retrier.retry(continuation));
        return K6.C_2.a;
    }
}
