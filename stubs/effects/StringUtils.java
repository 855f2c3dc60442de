// Stand-in for rememberCoroutineScope under a readable-looking name: remembers a scope on the given context.
package effects;

public final class StringUtils {
    private StringUtils() {
    }

    public static Object rememberScope(Object context, runtime.Composer composer) {
        runtime.ScopeHolder holder = new runtime.ScopeHolder(new scopes.ScopeImpl((kotlin.coroutines.CoroutineContext) context));
        composer.updateRememberedValue(holder);
        return holder;
    }
}
