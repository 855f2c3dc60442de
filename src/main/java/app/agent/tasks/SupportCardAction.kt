/*
 * Answers a click on a support card by changing state in UserScreenModel. Variant 0 fills the
 * shared guide dialog and opens it, and every other variant sets privacyShown to true.
 */
package app.agent.tasks

import app.wxlogin.UserScreenModel
import top.bralezo.ardp.agentpro.R

/** The user screen's support cards: variant 0 shows the compatibility guide, 1 the privacy policy. */
class SupportCardAction(private val controller: UserScreenModel, private val variant: Int) : X6.a_2 {
    override fun f(): Any {
        if (variant == 0) {
            val app = controller.getApplication<android.app.Application>()
            val dialog = controller.guide
            // All four fields are set before showState turns true, so the dialog opens with this
            // guide's texts and a confirm action that does nothing.
            dialog.title = app.getString(R.string.compatibility_guide_dlg_title)
            dialog.desc = app.getString(R.string.compatibility_guide_dlg_desc)
            dialog.confirmBtnText = app.getString(R.string.btn_got_it)
            dialog.onConfirm = X6.a_2 { K6.C_2.a }
            dialog.showState.setValue(true)
        } else {
            controller.privacyShown.setValue(true)
        }
        return K6.C_2.a
    }
}
