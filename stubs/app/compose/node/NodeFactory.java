// Stand-in for ComposeUiNode.Constructor under a readable-looking name, over the obfuscated H0.n.
package app.compose.node;

public final class NodeFactory {
    public final H0.n factory;

    NodeFactory(H0.n factory) {
        this.factory = factory;
    }
}
