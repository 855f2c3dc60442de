// Stand-in for the obfuscated Material3 LocalContentColor.
package T;

public final class J_2 {
    public static final W.z_2 a = new W.z_2(new p0.s_2(0xFF000000L << 32));
}
