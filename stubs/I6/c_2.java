// Stand-in for obfuscated ktor-io UTF-8 and buffer helpers.
package I6;

public final class c_2 {
    /** An empty byte array. */
    public static final byte[] a = new byte[0];
    /** A ktor-io chunk buffer: a its memory, c write position, e limit. */
    public static final class Buffer {
        public Object a;
        public int c;
        public int e;
        public void a(int count) {
            throw new UnsupportedOperationException();
        }
    }
    private c_2() {
    }
    public static Buffer g(H6.c_2 output, int size, Buffer current) {
        throw new UnsupportedOperationException();
    }
    public static int b(Object memory, CharSequence text, int from, int to, int offset, int limit) {
        throw new UnsupportedOperationException();
    }
}
