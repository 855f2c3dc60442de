// Stand-in for Coil's LocalAsyncImagePreviewHandler (obfuscated; only read).
package L2;

public final class w_2 {
    public static final Object b = new Object();

    private w_2() {
    }
}
