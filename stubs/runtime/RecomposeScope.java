// Stand-in for Compose's RecomposeScope under a readable-looking name: block is the restart lambda.
package runtime;

public final class RecomposeScope {
    private final W.r_2.Scope scope;
    public Object block;

    RecomposeScope(W.r_2.Scope scope) {
        this.scope = scope;
    }
}
