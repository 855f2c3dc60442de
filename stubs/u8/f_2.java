// Stand-in for an obfuscated merged lambda: AnimatedContent's DisposableEffect body (only compiled).
package u8;

public final class f_2 implements X6.k_2 {
    public f_2(Object first, Object second, Object third, int variant, boolean flag) {
    }

    @Override
    public Object n(Object scope) {
        throw new UnsupportedOperationException();
    }
}
