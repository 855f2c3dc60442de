// Stand-in for the obfuscated Alignment.Companion: a TopStart, e Center, j Top, k CenterVertically, m Start, n CenterHorizontally.
package i0;

public final class b_2 {
    public static final i_2 a = new i_2();
    public static final h_2 j = new h_2();
    public static final g_2 m = new g_2();

    private b_2() {
    }
    public static final i_2 e = new i_2();
    public static final g_2 n = new g_2();
    public static final h_2 k = new h_2();
    public static final i_2 g = new i_2();
}
