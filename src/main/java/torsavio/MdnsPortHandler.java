package torsavio;

import app.agent.ui.CloseableUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pairing.PairingCoroutine;
import tasks.ActivatorTask;

/**
 * Kind 0 launches an ActivatorTask and any other kind launches a PairingCoroutine, each with the
 * given value.
 */
public final class MdnsPortHandler extends Lambda implements Function1 {
    public final int kind;
    public final AdbActivator this$0;

    public MdnsPortHandler(AdbActivator adbActivator, int i) {
        super(1);
        this.kind = i;
        this.this$0 = adbActivator;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument must be an Integer or null; anything else throws
                // ClassCastException.
                Integer value = (Integer) obj;
                CloseableUtils.launch(new ActivatorTask(this.this$0, value, null, 8));
                return Unit.INSTANCE;
            }
            default: {
                Integer value = (Integer) obj;
                CloseableUtils.launch(new PairingCoroutine(this.this$0, value, null));
                return Unit.INSTANCE;
            }
        }
    }
}
