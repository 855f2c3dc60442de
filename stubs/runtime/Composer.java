// Stand-in for Compose's Composer under a readable-looking name: the obfuscated stand-in W.r_2
// implements it, each member being the W.r_2 member of the same meaning.
package runtime;

public interface Composer {
    private W.r_2 self() {
        return (W.r_2) this;
    }

    default Composer startRestartGroup(int key) {
        return self().a0(key);
    }

    default RecomposeScope endRestartGroup() {
        W.r_2.Scope scope = self().u();
        return scope == null ? null : new RecomposeScope(scope);
    }

    default Object consume(Object local) {
        return self().l((W.z_2) local);
    }

    default Object rememberedValue() {
        return self().N();
    }

    default void updateRememberedValue(Object value) {
        self().i0(value);
    }

    default boolean changed(Object value) {
        return self().g(value);
    }

    default void startReplaceableGroup(int key) {
        self().Y(key);
    }

    default void endGroup(boolean isNode) {
        self().q(isNode);
    }

    default boolean isSkipping() {
        return self().D();
    }

    default void skipToGroupEnd() {
        self().S();
    }
}
