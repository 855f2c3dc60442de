// Stand-in for the obfuscated Material Colors: i() primary, g() background.
package N;

public final class Q {
    public long i() {
        return 0xFF6200EEL << 32;
    }

    public long g() {
        return 0xFFFFFFFFL << 32;
    }

    /** The accent colour. */
    public long h() {
        return 0xFF03DAC5L << 32;
    }

    /** isLight */
    public boolean j() {
        return true;
    }

    /** The surface colour. */
    public long f() {
        return 0xFFFFFFFFL << 32;
    }
}
