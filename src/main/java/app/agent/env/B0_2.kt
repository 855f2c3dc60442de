package app.agent.env

import app.state.I_2

/** The privacy dialog's single button (variant 2): closes the dialog. */
class B0_2(private val state: I_2, private val variant: Int) : X6.a_2 {
    override fun f(): Any {
        state.shown.setValue(false)
        return K6.C_2.a
    }
}
