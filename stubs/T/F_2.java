// Stand-in for the obfuscated Material3 LocalColorScheme.
package T;

public final class F_2 {
    public static final W.z_2 a = new W.z_2(new D_2());
}
