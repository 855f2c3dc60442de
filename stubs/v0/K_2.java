// Stand-in for an obfuscated copy of Compose's vector defaults (a: the default fill type).
package v0;

public final class K_2 {
    public static final int a = 0;
    private K_2() {
    }
}
