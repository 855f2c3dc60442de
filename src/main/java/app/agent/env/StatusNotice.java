package app.agent.env;

import host.Node;

/**
 * The main screen's alert row for one {@link AlertItemParams}: its level, its text, the action
 * button (when there is an action) and the close button (when it can be closed).
 */
public final class StatusNotice {
    private StatusNotice() {
    }

    public static void showStatus(AlertItemParams params, W.r_2 composer, int changed) {
        composer.openNode(new Node("row", null, null, 0L));
        composer.record(new Node("icon", params.level.name(), null, 0L));
        N.B2_2.b(params.text, null, 0L, q8.i_2.z(14), null, null, null, 0L, null, null, 0L, 0, true, 3, 1, null, null,
                composer, 0, 0, 0);
        if (params.onAction != null) {
            T.k0_2.g(() -> params.onAction.invoke(), null, true, null, null, null, null, null, null,
                    e0.b_2.b(0, composer, new AlertButtonLambda(params, q8.i_2.z(14))), composer, 0, 0);
        }
        if (params.onCloseBtnClicked != null) {
            T.k0_2.g(() -> params.onCloseBtnClicked.invoke(), null, true, null, null, null, null, null, null,
                    (scope, c, flags) -> {
                        ((W.r_2) c).record(new Node("icon", "Close", null, 0L));
                        return K6.C_2.a;
                    }, composer, 0, 0);
        }
        composer.closeNode();
    }
}
