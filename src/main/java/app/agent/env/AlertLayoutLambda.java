/*
 * Composable lambda that builds an alert's two-button row. Kind 0, from the (state, flag, params)
 * constructor, draws one button through CloseableUtils.show with ComposeTheme's confirm colours
 * and a ConfirmButtonLabel. Kind 1, from the (params, state, flag) constructor, emits a layout
 * node and runs a stored pair of buttons: an AlertContentLambda of kind 0 and a kind 0 instance of
 * this class. navParams.shuffleButtons may randomise the order of that pair.
 */
package app.agent.env;

import app.agent.ui.CloseableUtils;
import app.common.ComposeTheme;
import app.gesture.NavParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import shared.ConfirmButtonLabel;

public final class AlertLayoutLambda extends Lambda implements Function2 {
    public final NavParams params;
    public final W.Y_2 flag;
    public final W.d0_2 state;
    public final int kind;

    public AlertLayoutLambda(NavParams params, W.d0_2 state, W.Y_2 flag) {
        super(2);
        // Two constructors take the same field types in different orders, and the order alone
        // decides whether the instance is kind 1 or kind 0.
        this.kind = 1;
        this.params = params;
        this.state = state;
        this.flag = flag;
    }

    public AlertLayoutLambda(W.d0_2 state, W.Y_2 flag, NavParams params) {
        super(2);
        this.kind = 0;
        this.state = state;
        this.flag = flag;
        this.params = params;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        W.d0_2 intState = this.state;
        W.Y_2 mutableStateHolder = this.flag;
        NavParams navParams = this.params;
        boolean z = false;
        switch (kind) {
            case 0 -> {
                W.r_2 composer = (W.r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.S();
                } else {
                    // z becomes true only when intState.g() is 0 and flag holds true. For example,
                    // g() of 1 leaves z false whatever flag holds.
                    if (intState.g() == 0 && ((Boolean) mutableStateHolder.getValue()).booleanValue()) {
                        z = true;
                    }
                    E.W_2 defaultPadding = N.L_2.a;
                    N.b0_2 buttonColors = N.L_2.c(ComposeTheme.confirmButtonColor(composer), composer, 5);
                    CloseableUtils.show(new CloseMenuAction(navParams, 1), null, z, buttonColors, e0.b_2.b(1481506872, composer, new ConfirmButtonLabel(intState, 8, navParams)), composer, 378);
                }
            }
            default -> {
                W.r_2 composer = (W.r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.S();
                } else {
                    final i0.r_2 fillElement = androidx.compose.foundation.layout.c_2.a;
                    final E.c0_2 measurePolicy = E.a0_2.a(E.l_2.b, i0.b_2.j, composer, 6);
                    int compoundKeyHash = composer.P;
                    final W.j0_2 localScope = composer.n();
                    final i0.r_2 modifier = i0.a_2.d(composer, fillElement);
                    H0.j.C.getClass();
                    H0.n nodeFactory = H0.i_2.b;
                    // If composer.a is not a W.f_2, W.e_2.J() runs and throw null raises a
                    // NullPointerException if J returns.
                    if (!(composer.a instanceof W.f_2)) {
                        W.e_2.J();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    W.e_2.Y(composer, H0.i_2.f, measurePolicy);
                    W.e_2.Y(composer, H0.i_2.e, localScope);
                    H0.h_2 keyHashSetter = H0.i_2.i;
                    // The key hash goes through V1.S_2.s when composer.O is set or composer.N()
                    // differs from compoundKeyHash, which is boxed for that comparison.
                    if (composer.O || !Intrinsics.areEqual(composer.N(), compoundKeyHash)) {
                        V1.S_2.s(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
                    }
                    W.e_2.Y(composer, H0.i_2.c, modifier);
                    Object remembered = composer.N();
                    // The button pair, and any shuffle, is built only when composer.N() yields
                    // W.n.a. Any other returned array is used in its stored order.
                    if (remembered == W.n.a) {
                        Function2[] nsArr = new Function2[2];
                        AlertContentLambda first = new AlertContentLambda(navParams, 0);
                        nsArr[0] = new e0.a_2(-1412090694, first, true);
                        // This uses the (state, flag, params) constructor, so the nested instance
                        // runs the kind 0 button branch.
                        AlertLayoutLambda second = new AlertLayoutLambda(intState, mutableStateHolder, navParams);
                        nsArr[1] = new e0.a_2(-1091109893, second, true);
                        remembered = nsArr;
                        if (navParams.shuffleButtons) {
                            kotlin.random.Random random = kotlin.random.Random.Default;
                            Intrinsics.checkNotNullParameter(random, "random");
                            // Shuffle the button order in place
                            for (int i = 1; i > 0; i--) {
                                // With two entries the loop runs once with i = 1. nextInt(2)
                                // returns 0 or 1, so the pair is swapped on 0 and left alone on 1,
                                // and each order has an equal chance.
                                int swapIndex = random.nextInt(i + 1);
                                Function2 tmp = nsArr[i];
                                nsArr[i] = nsArr[swapIndex];
                                nsArr[swapIndex] = tmp;
                            }
                        }
                        composer.i0(remembered);
                    }
                    Function2[] nsArr2 = (Function2[]) remembered;
                    composer.Z(-166212928);
                    // Buttons are invoked in array order, so a shuffled pair appears in its
                    // swapped order.
                    for (Function2 button : nsArr2) {
                        button.invoke(composer, 0);
                    }
                    composer.q(false);
                    composer.q(true);
                }
            }
        }
        return unit;
    }
}
