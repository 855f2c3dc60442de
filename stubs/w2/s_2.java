// Stand-in for obfuscated merged statics of the Compose copies: P is coerceIn.
package w2;

public final class s_2 {
    private s_2() {
    }

    /** coerceIn(value, min, max) */
    public static float P(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
