// Stand-in for kotlinx.coroutines' BuildersKt under a readable-looking name: launch is s8.C_2.w.
package coroutines;

import kotlin.jvm.functions.Function2;

public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    @SuppressWarnings("unchecked")
    public static Object launch(AppScope scope, kotlin.coroutines.CoroutineContext context, int start, Object block, int mask) {
        X6.n body = block instanceof X6.n ? (X6.n) block : (s, c) -> ((Function2<Object, Object, Object>) block).invoke(s, c);
        return s8.C_2.w(scope, context, start, body, mask);
    }
}
