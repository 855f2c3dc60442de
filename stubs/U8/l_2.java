// Stand-in for an obfuscated ktor-io charset encoder helper.
package U8;

public final class l_2 {
    private l_2() {
    }
    public static void z(java.nio.charset.CharsetEncoder encoder, H6.c_2 output, CharSequence text, int from, int to) {
        throw new UnsupportedOperationException();
    }

    /** Reads a Boolean state's value. */
    public static boolean n(W.Y_2 state) {
        return (Boolean) state.getValue();
    }
}
