// Stand-in for Material's Colors under a readable-looking name: value() is the background colour.
package palette;

public final class DrawerTheme {
    private final long background;

    public DrawerTheme(long background) {
        this.background = background;
    }

    public long value() {
        return background;
    }
}
