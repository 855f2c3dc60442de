// Stand-in for Compose's Arrangement under a readable-looking name: the obfuscated E.l_2's.
package app.layout;

public final class Arrangements {
    public static final E.d_2 START = E.l_2.a;
    public static final E.i_2 TOP = E.l_2.c;
    public static final E.d_2 SPACE_BETWEEN = E.l_2.f;

    private Arrangements() {
    }
}
