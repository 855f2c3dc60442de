/*
 * Supplies the confirm button's label as a three-argument lambda: each invocation reads the
 * seconds left from remaining and passes the resulting text to N.B2_2.b, with the composer cast to
 * W.r_2.
 */
package shared;

import app.gesture.NavParams;

/** The confirm button's label (kind 8): its text, with the seconds left while the countdown runs. */
public final class ConfirmButtonLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final W.d0_2 remaining;
    public final int kind;
    public final NavParams params;

    public ConfirmButtonLabel(W.d0_2 remaining, int kind, NavParams params) {
        super(3);
        this.remaining = remaining;
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int seconds = remaining.g();
        // Zero or negative seconds give the plain text; 3 seconds gives confirmText followed by "
        // (3)".
        String label = seconds > 0 ? params.confirmText + " (" + seconds + ")" : params.confirmText;
        N.B2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, Integer.MAX_VALUE, 1,
                null, null, (W.r_2) composer, 0, 0, 0);
        return K6.C_2.a;
    }
}
