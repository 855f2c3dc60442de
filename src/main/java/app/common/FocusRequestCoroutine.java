/*
 * Coroutine body that calls b() on the stored n0.n and, if that throws any Exception, logs it
 * under the tag dialogs.kt instead of letting it propagate.
 */
package app.common;

import android.util.Log;

public final class FocusRequestCoroutine extends Q6.i_2 implements X6.n {
    public final n0.n focusRequester;

    public FocusRequestCoroutine(n0.n focusRequester, O6.d_2 continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object m(Object object, Object object2) {
        s8.B_2 scope = (s8.B_2) object;
        // v gives a fresh copy bound to the given continuation; m runs x on it once with unit and
        // returns unit.
        FocusRequestCoroutine coroutine = (FocusRequestCoroutine) v((O6.d_2) object2, scope);
        K6.C_2 unit = K6.C_2.a;
        coroutine.x(unit);
        return unit;
    }

    @Override
    public final O6.d_2 v(O6.d_2 continuation, Object value) {
        return new FocusRequestCoroutine(focusRequester, continuation);
    }

    @Override
    public final Object x(Object object) {
        P6.a_2 coroutineSingletons = P6.a_2.COROUTINE_SUSPENDED;
        U8.d_2.J(object);
        try {
            focusRequester.b();
        } catch (Exception e) {
            Log.e("dialogs.kt", "Failed to request focus: " + e);
        }
        return K6.C_2.a;
    }
}
