// Stand-in for an obfuscated merged lambda: variant 7 opens the FAQ page, 8 the feedback page, of the served config (launched in the scope).
package r5;

public final class e_2 implements X6.a_2 {
    private final x8.e_2 scope;
    private final android.content.Context context;
    private final int variant;

    public e_2(x8.e_2 scope, android.content.Context context, int variant) {
        this.scope = scope;
        this.context = context;
        this.variant = variant;
    }

    @Override
    public Object f() {
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> variant == 7
                        ? new app.agent.tasks.OfficialFaqUrlLoader(context).load(continuation)
                        : new app.agent.tasks.FeedbackUrlLoader(context).load(continuation));
        return K6.C_2.a;
    }
}
