// Stand-in for obfuscated Compose unit statics: c packs an IntOffset.
package r3;

public final class b_2 {
    private b_2() {
    }

    public static long c(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
