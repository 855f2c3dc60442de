// Stand-in for an obfuscated Compose merged lambda (variants 4, 8: a semantics block setting a content description; only compiled).
package A;

public final class j0_2 implements X6.k_2 {
    public j0_2(String description, int variant) {
    }

    @Override
    public Object n(Object semantics) {
        return K6.C_2.a;
    }
}
