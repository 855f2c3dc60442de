/*
 * Three-argument composable lambda for an alert's text button: it checks the change flags, then
 * passes params.actionText and the stored textSize to o1_2.b.
 */
package app.agent.env;

import T.o1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertButtonLambda extends Lambda implements Function3 {
    public final long textSize;
    public final AlertItemParams params;

    public AlertButtonLambda(AlertItemParams params, long textSize) {
        super(3);
        this.params = params;
        this.textSize = textSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final E.d0_2 buttonScope = (E.d0_2) obj;
        final W.r_2 composer = (W.r_2) obj2;
        final int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // When the flags masked with 81 equal 16 and composer.D() is true, only composer.S() runs.
        // For example, flags 16 can take that path, and flags 0 always reach the o1_2.b call.
        if ((intValue & 81) == 16 && composer.D()) {
            composer.S();
        } else {
            o1_2.b(params.actionText, null, textSize, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
