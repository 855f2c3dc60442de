// Stand-in for an obfuscated copy of Compose's cursor blink coroutine (only compiled: its case has no caller).
package I;

public final class t0_2 implements X6.n {
    public t0_2(K.n alpha, O6.d_2 completion) {
    }

    @Override
    public Object m(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
