// Stand-in for an obfuscated copy of Compose's ImageVector.
package v0;

public class e_2 {
    public final String a;
    public final java.util.List b;
    public e_2(String name, java.util.List paths) {
        this.a = name;
        this.b = paths;
    }
}
