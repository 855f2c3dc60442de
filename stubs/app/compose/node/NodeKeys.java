// Stand-in for ComposeUiNode.Companion's members under a readable-looking name: the obfuscated H0.i_2's.
package app.compose.node;

public final class NodeKeys {
    public static final NodeFactory constructor = new NodeFactory(H0.i_2.b);
    public static final Object setMeasure = H0.i_2.f;
    public static final Object setDensity = H0.i_2.e;
    public static final Object setModifier = H0.i_2.c;
    public static final LayoutKey setCompositeKeyHash = new LayoutKey(H0.i_2.i);

    private NodeKeys() {
    }
}
