// Stand-in for the obfuscated Compose TextStyle type; the stand-in renderer ignores styles.
package Q0;

public final class H_2 {
    /** merge: the stand-in renderer ignores styles, so the other style is the result. */
    public H_2 d(H_2 other) {
        return other == null ? this : other;
    }
}
