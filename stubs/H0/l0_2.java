// Stand-in for an obfuscated copy of Compose's LayoutNode (D: isPlaced).
package H0;

public class l0_2 {
    public boolean D() {
        return false;
    }
}
