// Stand-in for the obfuscated Material3 TypographyKt: a is LocalTypography, a(token) a text style.
package T;

public final class A1_2 {
    public static final W.T0_2 a = new W.T0_2(new z1_2());

    private A1_2() {
    }

    public static Q0.H_2 a(int token, W.r_2 composer) {
        return new Q0.H_2();
    }
}
