// Stand-in for an obfuscated copy of Compose's PathNode.RelativeMoveTo.
package v0;

public final class u_2 {
    public u_2(float dx, float dy) {
    }
}
