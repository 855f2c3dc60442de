// Stand-in for Compose's Alignment.Companion under a readable-looking name: the obfuscated i0.b_2's.
package app.flow;

public final class Alignments {
    public static final i0.g_2 START = i0.b_2.m;
    public static final VerticalAlignment TOP = new VerticalAlignment(i0.b_2.j);
    public static final i0.i_2 TOP_START = i0.b_2.a;
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(i0.b_2.k);

    private Alignments() {
    }
}
