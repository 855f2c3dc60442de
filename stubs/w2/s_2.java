// Stand-in for obfuscated merged statics of the Compose copies: P is coerceIn.
package w2;

public final class s_2 {
    private s_2() {
    }

    /** coerceIn(value, min, max) */
    public static float P(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The Article icon, built by its first user. */
    public static v0.e_2 c;

    /** The AccountCircle icon (the avatar's placeholder). */
    public static Vector d0() {
        return new Vector("Filled.AccountCircle");
    }

    /** An image vector: a name, default size (b, c), viewport (d, e), blend mode h, auto-mirror i. */
    public static final class Vector {
        public final String a;
        public final float b = 24f, c = 24f, d = 24f, e = 24f;
        public final int h = 5;
        public final boolean i = false;

        Vector(String name) {
            this.a = name;
        }
    }
}
