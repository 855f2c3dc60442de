// Stand-in for Material's LocalColors under a readable-looking name.
package palette;

public final class DrawerLocals {
    public static final W.z_2 THEME = new W.z_2(new DrawerTheme(0xFFFFFFFFL << 32));

    private DrawerLocals() {
    }
}
