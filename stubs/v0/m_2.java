// Stand-in for an obfuscated copy of Compose's PathNode.MoveTo.
package v0;

public final class m_2 {
    public m_2(float x, float y) {
    }
}
