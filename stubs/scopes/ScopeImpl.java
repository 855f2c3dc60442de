// Stand-in for kotlinx.coroutines' ContextScope under a readable-looking name: the obfuscated copy x8.e_2.
package scopes;

public class ScopeImpl extends x8.e_2 implements coroutines.AppScope {
    public ScopeImpl(kotlin.coroutines.CoroutineContext context) {
        super(context);
    }
}
