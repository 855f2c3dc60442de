// Stand-in for an obfuscated copy of Compose's ImageVector.Builder.
package v0;

public class d_2 {
    private final String name;
    private final java.util.List paths = new java.util.ArrayList();
    public d_2(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
            boolean autoMirror, int mask) {
        // Keeps only the name; Compose's builder also keeps size, viewport and tint.
        this.name = name;
    }
    /** addPath(builder, path, fill) */
    public static void a(d_2 builder, java.util.List path, app.graphics.S_2 fill) {
        builder.paths.add(path);
    }
    public e_2 b() {
        return new e_2(name, paths);
    }
}
