// Stand-in for the obfuscated Arrangement: a Start, c Top, d Center.
package E;

public final class l_2 {
    public static final i_2 c = new i_2() {
    };
    public static final Object d = new Object();

    private l_2() {
    }
    public static final d_2 a = new d_2() {
    };

    /** spacedBy for the user's name column */
    public static final i_2 e = new i_2() {
    };

    /** SpaceBetween */
    public static final d_2 f = new d_2() {
    };

    /** End (the dialog buttons' row) */
    public static final d_2 b = new d_2() {
    };
}
