// Stand-in for an obfuscated copy of Compose's PathNode.RelativeHorizontalTo.
package v0;

public final class s_2 {
    public s_2(float dx) {
    }
}
