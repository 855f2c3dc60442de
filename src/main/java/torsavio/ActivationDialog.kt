package torsavio

import android.content.Context
import app.common.DialogLambda
import app.daemon.AgentContentLambda
import app.ui.SwitchLambda
import app.wxlogin.MainModel

/**
 * The activation dialog while [ActivationDialogState.shown]: its title (activated or not), the steps with the
 * service's address or, while a remote client drives the activation, progress, and its button.
 */
fun showActivationDialog(state: ActivationDialogState, model: MainModel, context: Context, composer: W.r_2) {
    if (state.shown.value != true) return
    T.AlertDialogKt.AlertDialog(
        ResetPairingStateAction(state, 1).let { reset -> X6.a_2 { reset(); K6.C_2.a } },
        e0.b_2.b(0, composer, AgentContentLambda(state.busy, 21, state)),
        null,
        e0.b_2.b(0, composer, SwitchLambda(17, state)),
        DialogLambda(state, state.busy, context, model),
        composer, 0
    )
}
