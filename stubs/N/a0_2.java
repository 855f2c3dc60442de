// Stand-in for the obfuscated Material LocalContentColor.
package N;

public final class a0_2 {
    public static final W.z_2 a = new W.z_2(new p0.s_2(0xFF000000L << 32));
}
