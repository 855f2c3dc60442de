// Stand-in for ComposeUiNode.Companion under a readable-looking name: INSTANCE is the obfuscated H0.j.C.
package app.compose.node;

public final class Nodes {
    public static final H0.j INSTANCE = H0.j.C;

    private Nodes() {
    }
}
