// Stand-in for Compose's remembered coroutine scope holder under a readable-looking name.
package runtime;

public final class ScopeHolder {
    public final coroutines.AppScope scope;

    public ScopeHolder(coroutines.AppScope scope) {
        this.scope = scope;
    }
}
