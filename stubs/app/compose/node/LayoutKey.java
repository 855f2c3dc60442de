// Stand-in for ComposeUiNode.SetCompositeKeyHash under a readable-looking name, over the obfuscated H0.h_2.
package app.compose.node;

public final class LayoutKey {
    public final H0.h_2 setter;

    LayoutKey(H0.h_2 setter) {
        this.setter = setter;
    }
}
