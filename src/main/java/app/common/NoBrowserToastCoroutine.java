/*
 * Coroutine body that shows a short Toast with the no_browser_app_found string, resolved through
 * the stored Context each time it runs.
 */
package app.common;

import android.content.Context;
import android.widget.Toast;

import top.bralezo.ardp.agentpro.R;

public final class NoBrowserToastCoroutine extends Q6.i_2 implements X6.n {
    public final Context context;

    public NoBrowserToastCoroutine(Context context, O6.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object m(Object owner, Object continuation) {
        s8.B_2 scope = (s8.B_2) owner;
        // v returns a new instance holding the same Context and bound to the continuation; m runs
        // x on that copy once and returns unit.
        NoBrowserToastCoroutine coroutine = (NoBrowserToastCoroutine) v((O6.d_2) continuation, scope);
        K6.C_2 unit = K6.C_2.a;
        coroutine.x(unit);
        return unit;
    }

    @Override
    public final O6.d_2 v(O6.d_2 continuation, Object value) {
        return new NoBrowserToastCoroutine(context, continuation);
    }

    @Override
    public final Object x(Object object) {
        P6.a_2 coroutineSingletons = P6.a_2.COROUTINE_SUSPENDED;
        U8.d_2.J(object);
        Context context = this.context;
        Toast.makeText(context, context.getString(R.string.no_browser_app_found), Toast.LENGTH_SHORT).show();
        return K6.C_2.a;
    }
}
