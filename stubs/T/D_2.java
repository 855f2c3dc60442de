// Stand-in for the obfuscated Material3 ColorScheme.
package T;

public final class D_2 {
    public final long d = 0xFF6750A4L << 32;
    public final long f = 0xFF6750A4L << 32;
    public final long s = 0xFF49454FL << 32;
    public final long w = 0xFFB3261EL << 32;
}
