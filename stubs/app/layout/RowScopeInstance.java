// Stand-in for Compose's RowScopeInstance under a readable-looking name; the stand-in renderer ignores weights.
package app.layout;

public final class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }

    public static app.flow.ModifierChain weight(RowScopeInstance scope, app.flow.ModifierChain modifier) {
        return modifier;
    }
}
