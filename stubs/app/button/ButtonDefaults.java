// Stand-in for Material's ButtonDefaults under a readable-looking name; the stand-in renderer ignores colours.
package app.button;

public final class ButtonDefaults {
    public static final app.layout.PaddingValues CONTENT_PADDING = new app.layout.PaddingValues(24, 8, 24, 8);

    private ButtonDefaults() {
    }

    /** buttonColors(containerColor) */
    public static Object colors(long containerColor, app.compose.runtime.Composer composer) {
        return app.color.ColorValue.box(containerColor);
    }
}
