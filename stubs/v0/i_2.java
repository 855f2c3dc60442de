// Stand-in for an obfuscated copy of Compose's PathNode.Close (c its instance).
package v0;

public final class i_2 {
    public static final i_2 c = new i_2();

    private i_2() {
    }
}
