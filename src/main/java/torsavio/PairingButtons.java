package torsavio;

import T.A1_2;
import T.o1_2;
import T.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import top.bralezo.ardp.agentpro.R;

/**
 * Shared label content for the pairing dialog buttons: kind 0 shows the got-it text and any other
 * kind shows the cancel text.
 */
public final class PairingButtons extends Lambda implements Function3 {
    public static final PairingButtons gotItButton = new PairingButtons(3, 0);
    public static final PairingButtons cancelButton = new PairingButtons(3, 1);
    public final int kind;

    public PairingButtons(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                W.r_2 composer = (W.r_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 81) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String text = a.a_2.T(R.string.btn_got_it, composer);
                    Q0.H_2 textStyle = ((z1_2) composer.l(A1_2.a)).m;
                    // The two branches differ only in the string resource and the field read from
                    // the T.F_2.a lookup (a versus w), so change them together.
                    o1_2.b(text, null, ((T.D_2) composer.l(T.F_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            default: {
                W.r_2 composer = (W.r_2) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 81) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String text = a.a_2.T(R.string.activate_dlg_btn_cancel, composer);
                    Q0.H_2 textStyle = ((z1_2) composer.l(A1_2.a)).m;
                    o1_2.b(text, null, ((T.D_2) composer.l(T.F_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
