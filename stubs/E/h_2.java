// Stand-in for the obfuscated Arrangement.SpacedAligned (spacedBy), a vertical arrangement.
package E;

public final class h_2 implements i_2 {
    public h_2(float space) {
    }
}
