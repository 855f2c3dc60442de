// Stand-in for an obfuscated icon cache (b: the Foundation icon, built by its first user).
package F3;

public final class b_2 {
    public static v0.e_2 b;

    private b_2() {
    }

    /** rememberSaveable(inputs, saver, init): a remembered slot (nothing is saved across recreation here). */
    public static Object O(Object[] inputs, Object saver, X6.a_2 init, W.r_2 composer, int changed, int defaults) {
        Object value = composer.N();
        if (value == W.n.a) {
            value = init.f();
            composer.i0(value);
        }
        return value;
    }
}
