// Stand-in for an obfuscated merged lambda (int, Object) of the Kotlin/Compose copies (only compiled).
package L6;

public final class w_2 implements X6.a_2 {
    private final int variant;
    private final Object captured;

    public w_2(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    /** The velocity threshold of a drawer: none. */
    @Override
    public Object f() {
        return 0f;
    }
}
