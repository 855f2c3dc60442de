/*
 * Composable lambda whose kind picks one of two bodies over the same NavParams, each run only
 * after a change-flag check. Kind 0 passes CloseableUtils.show a CloseMenuAction(navParams, 0)
 * callback, ComposeTheme's neutral button colours and a CancelButtonLabel slot. Any other kind
 * gets a saved state, a cached D.j object and a modifier from androidx.compose.foundation.a_2.d.
 * It then hands T.k0_2.a two ResetStateAction callbacks, two MessageLambda slots and an optional
 * title slot.
 */
package app.agent.env;

import app.agent.ui.CloseableUtils;
import app.common.ComposeTheme;
import app.daemon.AgentContentLambda;
import app.gesture.NavParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import layout.CancelButtonLabel;

public final class AlertContentLambda extends Lambda implements Function2 {
    public final NavParams params;
    public final int kind;

    public AlertContentLambda(NavParams params, int kind) {
        super(2);
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        NavParams navParams = this.params;
        switch (kind) {
            case 0 -> {
                W.r_2 composer = (W.r_2) obj;
                // When obj2 masked with 11 equals 2 and composer.D() is true, only composer.S()
                // runs. For example, flags 2 can take that path, and flags 3 always builds the
                // button.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.S();
                } else {
                    E.W_2 defaultPadding = N.L_2.a;
                    N.b0_2 buttonColors = N.L_2.c(ComposeTheme.neutralButtonColor(composer), composer, 5);
                    CloseableUtils.show(new CloseMenuAction(navParams, 0), null, false, buttonColors, e0.b_2.b(1160526071, composer, new CancelButtonLabel(8, navParams)), composer, 382);
                }
            }
            default -> {
                W.r_2 composer = (W.r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.S();
                } else {
                    // This one savedState object, seeded through a CloseMenuAction(navParams, 3),
                    // is shared by both ResetStateAction callbacks and both MessageLambda slots
                    // below.
                    final W.Y_2 savedState = (W.Y_2) F3.b_2.O(new Object[0], null, new CloseMenuAction(navParams, 3), composer, 8, 6);
                    // If composer.N() yields the W.n.a marker, a new D.j is made and given to
                    // composer.i0. Otherwise the returned value is cast and used as it is.
                    Object remembered = composer.N();
                    if (remembered == W.n.a) {
                        remembered = new D.j();
                        composer.i0(remembered);
                    }
                    D.j interactionSource = (D.j) remembered;
                    i0.r_2 modifier = androidx.compose.foundation.a_2.d(i0.o.b, interactionSource, null, false, null, new ResetStateAction(navParams, savedState, 0), 28);
                    long containerColor = ((N.Q) composer.l(N.T_2.a)).i();
                    // A null title passes null as the title slot.
                    String str = navParams.title;
                    e0.a_2 titleSlot = null;
                    if (str != null) {
                        titleSlot = e0.b_2.b(-1051417948, composer, new AgentContentLambda(str, 23, navParams));
                    }
                    // The two MessageLambda slots use different constructors: the first takes the
                    // state first, and the second takes navParams first.
                    T.k0_2.a(new ResetStateAction(navParams, savedState, 1), e0.b_2.b(-2064799533, composer, new MessageLambda((androidx.compose.runtime.MutableState) savedState, navParams)), modifier, null, null, titleSlot, e0.b_2.b(1323675864, composer, new MessageLambda(navParams, (androidx.compose.runtime.MutableState) savedState)), null, containerColor, 0L, 0L, 0L, 0.0F, null, composer, 1572912, 0, 16024);
                }
            }
        }
        return unit;
    }
}
