// Stand-in for an obfuscated foundation merged lambda (variant 7: a bottom sheet's column content; only compiled).
package E;

public final class n0_2 implements X6.o {
    public n0_2(int variant, s8.n content) {
    }

    @Override
    public Object k(Object scope, Object composer, Object changed) {
        return K6.C_2.a;
    }
}
