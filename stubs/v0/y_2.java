// Stand-in for an obfuscated copy of Compose's PathNode.RelativeVerticalTo.
package v0;

public final class y_2 {
    public y_2(float dy) {
    }
}
