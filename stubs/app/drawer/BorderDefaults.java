// Stand-in for a Material default under a readable-looking name: the border's width in dp.
package app.drawer;

public final class BorderDefaults {
    public static final float BORDER_WIDTH = 1f;

    private BorderDefaults() {
    }
}
