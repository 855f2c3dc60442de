// Stand-in for an obfuscated copy of kotlin.jvm.functions.Function3 (method k).
package X6;

public interface o extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object k(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return k(p1, p2, p3);
    }
}
