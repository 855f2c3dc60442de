// Stand-in for Material's ColorScheme under a readable-looking name: the primary colour, packed.
package app.button;

public final class ThemeColors {
    public final long primary;

    public ThemeColors(long primary) {
        this.primary = primary;
    }
}
