/*
 * Supplies the cancel button's label as a three-argument lambda: each invocation passes
 * params.cancelText to N.B2_2.b, with the composer argument cast to W.r_2.
 */
package layout;

import app.gesture.NavParams;

/** The cancel button's label (kind 8). */
public final class CancelButtonLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final NavParams params;

    public CancelButtonLabel(int kind, NavParams params) {
        // The 3 passed to super is the arity that invoke takes.
        super(3);
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        N.B2_2.b(params.cancelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, Integer.MAX_VALUE, 1,
                null, null, (W.r_2) composer, 0, 0, 0);
        return K6.C_2.a;
    }
}
