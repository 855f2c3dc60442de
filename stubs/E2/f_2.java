// Stand-in for an obfuscated kotlin-reflect utility (convertVariance).
package E2;

public final class f_2 {
    private f_2() {
    }
    public static h8.h_2 m(e8.b0_2 variance) {
        switch (variance) {
            case IN_VARIANCE: return h8.h_2.IN;
            case OUT_VARIANCE: return h8.h_2.OUT;
            default: return h8.h_2.INV;
        }
    }

    /** The cached Filled.QrCode icon of the sign-in screen. */
    public static v0.e_2 b;

    /** The Notes icon, built by its first user. */
    public static v0.e_2 a;
}
