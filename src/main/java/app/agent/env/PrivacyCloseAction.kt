package app.agent.env

import app.state.PrivacyDialogState

/** The privacy dialog's single button (variant 2): closes the dialog. */
class PrivacyCloseAction(private val state: PrivacyDialogState, private val variant: Int) : X6.a_2 {
    override fun f(): Any {
        state.shown.setValue(false)
        return K6.C_2.a
    }
}
