// Stand-in for an obfuscated copy of Compose's TextRange (packed start and end; b: collapsed).
package Q0;

public final class G_2 {
    public final long a;

    public G_2(long packed) {
        this.a = packed;
    }

    /** collapsed: start equals end */
    public static boolean b(long packed) {
        return (int) (packed >>> 32) == (int) packed;
    }
}
