package app.shared

import app.agent.env.AlertTextState

/** The alert dialog of the agent's icon screens. */
object AgentIcons {
    /**
     * While [alert]'s state holds true: its text, a close button that hides it and runs onClose,
     * and, when it has an action, a button that hides it and runs onAction.
     */
    @JvmStatic
    fun showAlert(alert: AlertTextState, composer: W.r_2, changed: Int) {
        if (alert.state.value != true) return
        val close = X6.a_2 { alert.state.value = false; alert.onClose?.invoke(); K6.C_2.a }
        val action = alert.onAction
        T.AlertDialogKt.AlertDialog(
            close,
            { c, _ ->
                if (action != null) {
                    T.k0_2.g({ alert.state.value = false; action.invoke() }, null, true, null, null, null, null, null,
                        null, { _, c2, _ -> (c2 as W.r_2).record(host.Node("icon", "Done", null, 0L)); K6.C_2.a },
                        c as W.r_2, 0, 0)
                }
                K6.C_2.a
            },
            { c, _ ->
                T.k0_2.g(close, null, true, null, null, null, null, null, null,
                    { _, c2, _ -> (c2 as W.r_2).record(host.Node("icon", "Close", null, 0L)); K6.C_2.a },
                    c as W.r_2, 0, 0)
                K6.C_2.a
            },
            null,
            { c, _ ->
                N.B2_2.b(alert.text.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true,
                    Int.MAX_VALUE, 1, null, null, c as W.r_2, 0, 0, 0)
                K6.C_2.a
            },
            composer, changed
        )
    }
}
