// Stand-in for the obfuscated ComposeUiNode.Companion: the node factory b and the setters of a node's
// modifier (c), locals (e), measure policy (f, which tells column, row or box) and key hash (i).
package H0;

public final class i_2 {
    public static final n b = new n();
    public static final h_2 c = new h_2((node, value) -> node.modifier = value);
    public static final h_2 e = new h_2((node, value) -> { });
    public static final h_2 f = new h_2((node, value) ->
            node.kind = value instanceof E.z_2 ? "column" : value instanceof E.c0_2 ? "row" : "box");
    public static final h_2 i = new h_2((node, value) -> { });

    private i_2() {
    }
}
