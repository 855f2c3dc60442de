// Stand-in for Material's LocalContentColor under a readable-looking name: the obfuscated N.a0_2.a.
package app.drawer;

public final class ContentColor {
    public static final ContentColor LOCAL = new ContentColor();

    private ContentColor() {
    }

    public app.compose.runtime.CompositionLocalProvision provides(Object color) {
        return new app.compose.runtime.CompositionLocalProvision(N.a0_2.a.a(new p0.s_2(((app.color.ColorValue) color).value)));
    }
}
