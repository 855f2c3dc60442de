// Stand-in for the obfuscated Material3 ButtonDefaults: a the content padding, b the button colours.
package T;

public final class q_2 {
    public static final E.W_2 a = new E.W_2();

    private q_2() {
    }

    public static p_2 b(D_2 colorScheme) {
        return new p_2(colorScheme.f, colorScheme.s, colorScheme.s, colorScheme.s);
    }
}
