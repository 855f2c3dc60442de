// Stand-in for an obfuscated copy of Compose's SolidColor (in a readable package).
package app.graphics;

public class S_2 {
    public final long a;
    public S_2(long color) {
        this.a = color;
    }
}
