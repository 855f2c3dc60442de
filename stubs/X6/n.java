// Stand-in for an obfuscated copy of kotlin.jvm.functions.Function2 (method m).
package X6;

public interface n extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object m(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return m(p1, p2);
    }
}
