/*
 * Two-body composable lambda over one stored config. Kind 0 hands config to AgentUiKt.InfoCard
 * after the change-flag check. Any other kind always calls AgentUiKt.showAboutDialog.
 */
package app.agent.env;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.agent.ui.AgentUiKt;

public final class AlertIconLambda extends Lambda implements Function2 {
    public final W.Y_2 config;
    public final int flags;
    public final int kind;

    public AlertIconLambda(W.g0_2 config, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.config = config;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                W.r_2 composer = (W.r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) { composer.S(); }
                else {

                    // The flags are shifted left three bits and then masked with 112. For example,
                    // flags 6 gives 48, and flags 15 gives 120, which masks to 112.
                    final int i = flags << 3 & 112;
                    AgentUiKt.InfoCard(null, (W.g0_2) config, composer, i);
                }
                return Unit.INSTANCE;
            default:
                // The flag argument is unboxed but ignored here, and this branch has no skip
                // check.
                W.r_2 composer2 = (W.r_2) obj;
                ((Number) obj2).intValue();

                // OR-ing with 1 sets the lowest bit before W.e_2.c0; for example, flags 6 becomes
                // 7.
                final int changedFlags = W.e_2.c0(flags | 1);
                AgentUiKt.showAboutDialog((W.g0_2) config, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
