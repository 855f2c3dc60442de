// Stand-in for an obfuscated merged lambda: variant 7 is AnimatedContent's visible predicate (only compiled).
package s0;

public final class a_2 implements X6.k_2 {
    public a_2(int variant, Object captured) {
    }

    @Override
    public Object n(Object state) {
        throw new UnsupportedOperationException();
    }
}
