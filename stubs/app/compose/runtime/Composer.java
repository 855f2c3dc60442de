// Stand-in for Compose's Composer under a readable-looking name: the one under runtime, with the fields callers read;
// W.r_2 extends it (applier a, inserting O, compoundKeyHash P hold the same values there).
package app.compose.runtime;

public abstract class Composer implements runtime.Composer {
    /** The applier: the stand-in's nodes are always accepted. */
    public final Object applier = W.f_2.INSTANCE;
    /** Nodes are created anew each pass. */
    public boolean inserting = true;
    public int compoundKeyHash;

    private W.r_2 self() {
        return (W.r_2) this;
    }

    public boolean isSkipping() {
        return self().D();
    }

    public void skipToGroupEnd() {
        self().S();
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return new CompositionLocalMap(self().n());
    }

    public void startNode() {
        self().c0();
    }

    public void createNode(app.compose.node.NodeFactory factory) {
        self().m(factory.factory);
    }

    public void useNode() {
        self().l0();
    }

    public Object rememberedValue() {
        return self().N();
    }

    public void updateRememberedValue(Object value) {
        self().i0(value);
    }

    public boolean changed(Object value) {
        return self().g(value);
    }

    public void startReplaceableGroup(int key) {
        self().Y(key);
    }

    /** Ends a group; true closes a node. */
    public void endReplaceableGroup(boolean isNode) {
        self().q(isNode);
    }

    public Object consume(Object local) {
        return self().l((W.z_2) local);
    }
}
