// Stand-in for the obfuscated Material TypographyKt (b: LocalTypography).
package N;

public final class D2_2 {
    public static final W.z_2 b = new W.z_2(new C2_2());

    private D2_2() {
    }
}
