/*
 * Fills the main model's one-button dialog with the compatibility guide's title, description and
 * got-it text, then shows it; any variant other than 0 changes nothing.
 */
package app.wxlogin

import top.bralezo.ardp.agentpro.R

/** The compatibility guide's "details" (variant 0): the guide in the main screen's one-button dialog. */
class CompatGuideDetailsAction(private val model: MainModel, private val variant: Int) : X6.a_2 {
    override fun f(): Any {
        if (variant == 0) {
            val app = model.getApp()
            val dialog = model.oneBtnDialog
            dialog.title = app.getString(R.string.compatibility_guide_dlg_title)
            dialog.desc = app.getString(R.string.compatibility_guide_dlg_desc)
            dialog.confirmBtnText = app.getString(R.string.btn_got_it)
            // Confirming runs no action beyond returning K6.C_2.a.
            dialog.onConfirm = X6.a_2 { K6.C_2.a }
            dialog.showState.setValue(true)
        }
        return K6.C_2.a
    }
}
