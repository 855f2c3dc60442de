// Stand-in for Material's LocalColorScheme under a readable-looking name (a W.z_2 with the default scheme).
package app.button;

public final class ThemeLocals {
    public static final W.z_2 COLORS = new W.z_2(new ThemeColors(0xFF6750A4L << 32));

    private ThemeLocals() {
    }
}
