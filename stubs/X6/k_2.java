// Stand-in for an obfuscated copy of kotlin.jvm.functions.Function1 (method n).
package X6;

public interface k_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object n(Object p1);

    @Override
    default Object invoke(Object p1) {
        return n(p1);
    }
}
