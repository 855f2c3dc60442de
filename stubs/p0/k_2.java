// Stand-in for an obfuscated copy of Compose's ColorFilter (tint and blend mode).
package p0;

public final class k_2 {
    public final long color;
    public final int blendMode;

    public k_2(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
