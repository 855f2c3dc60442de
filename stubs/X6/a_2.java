// Stand-in for an obfuscated copy of kotlin.jvm.functions.Function0 (method f).
package X6;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object f();

    @Override
    default Object invoke() {
        return f();
    }
}
