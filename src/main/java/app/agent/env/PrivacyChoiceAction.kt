package app.agent.env

import app.state.PrivacyDialogState

/** The privacy dialog's two buttons: variant 0 declines, 1 accepts; either closes the dialog and runs its action. */
class PrivacyChoiceAction(private val state: PrivacyDialogState, private val action: X6.a_2, private val variant: Int) : X6.a_2 {
    override fun f(): Any {
        state.shown.setValue(false)
        action.f()
        return K6.C_2.a
    }
}
