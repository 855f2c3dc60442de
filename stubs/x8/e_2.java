// Stand-in for an obfuscated copy of kotlinx.coroutines' ContextScope.
package x8;

public class e_2 implements s8.B_2 {
    private final kotlin.coroutines.CoroutineContext context;

    public e_2(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }
}
