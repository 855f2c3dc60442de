// Stand-in for the obfuscated Material AppBar statics: c the title inset, d the navigation icon's box modifier.
package N;

public final class H_2 {
    public static final i0.r_2 c = i0.o.b;
    public static final i0.r_2 d = i0.o.b;

    private H_2() {
    }
}
