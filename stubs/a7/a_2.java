// Stand-in for an obfuscated copy of kotlin.math's MathKt (b0: roundToInt).
package a7;

public final class a_2 {
    private a_2() {
    }
    public static int b0(float value) {
        return Math.round(value);
    }
}
