// Stand-in for the obfuscated Material ButtonDefaults: c is textButtonColors(contentColor).
package N;

public final class L_2 {
    private L_2() {
    }

    public static b0_2 c(long contentColor, W.r_2 composer, int changed) {
        return new b0_2(contentColor);
    }

    /** ContentPadding */
    public static final E.W_2 a = new E.W_2();

    /** buttonColors(backgroundColor, contentColor) */
    public static b0_2 a(long backgroundColor, long contentColor, W.r_2 composer, int changed, int defaults) {
        return new b0_2(contentColor);
    }
}
