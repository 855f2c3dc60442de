// Stand-in for an obfuscated merged lambda: variant 2 is an image vector's content (the stand-in draws no vectors).
package Y0;

public final class c_2 implements X6.p_2 {
    public c_2(int variant, Object vector) {
    }

    @Override
    public Object u(Object width, Object height, Object composer, Object changed) {
        return K6.C_2.a;
    }
}
