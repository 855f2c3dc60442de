// Stand-in for an obfuscated copy of ktor's KtorCallContextElement.
package b6;

public class i_2 extends kotlin.coroutines.AbstractCoroutineContextElement {
    public static final kotlin.coroutines.CoroutineContext.Key<i_2> KEY = new kotlin.coroutines.CoroutineContext.Key<i_2>() {
    };
    public final kotlin.coroutines.CoroutineContext a;
    public i_2(kotlin.coroutines.CoroutineContext callContext) {
        super(KEY);
        this.a = callContext;
    }
}
