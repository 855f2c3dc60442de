// Stand-in for the obfuscated Material ContentAlphaKt (a: LocalContentAlpha).
package N;

public final class Z_2 {
    public static final W.z_2 a = new W.z_2(1.0f);

    private Z_2() {
    }
}
