// Stand-in for an obfuscated copy of Compose's RectangleShapeKt (a RectangleShape).
package app.graphics;

public final class K_2 {
    public static final V5.H_2 a = new V5.H_2(0);

    private K_2() {
    }

    /** toComposeRect */
    public static Object E(android.graphics.RectF rect) {
        return rect;
    }

    /** luminance of a packed colour */
    public static float u(long color) {
        return (float) androidx.core.graphics.ColorUtils.calculateLuminance((int) (color >>> 32));
    }
}
