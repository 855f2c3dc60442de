// Stand-in for the obfuscated Alignment.Companion: a TopStart, j Top, m Start.
package i0;

public final class b_2 {
    public static final i_2 a = new i_2();
    public static final h_2 j = new h_2();
    public static final g_2 m = new g_2();

    private b_2() {
    }
}
