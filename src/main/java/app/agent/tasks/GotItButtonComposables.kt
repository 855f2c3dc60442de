/*
 * Draws a dialog from the helper's showState: while it holds true, the given text appears with a
 * button whose label comes from R.string.btn_got_it. The same hide lambda goes to the dialog call
 * and to the button call, and sets showState to false.
 */
package app.agent.tasks

import app.common.DialogHelper
import app.ui.helpers.AppUtils
import top.bralezo.ardp.agentpro.R

/** The message board: a dialog with one text and a "got it" button that hides it. */
object GotItButtonComposables {
    @JvmStatic
    fun render(helper: DialogHelper, text: String, composer: W.r_2, changed: Int) {
        // Only an exact true shows the dialog; false and null both draw nothing.
        if (helper.showState.value != true) return
        val hide = X6.a_2 { helper.showState.value = false; K6.C_2.a }
        T.AlertDialogKt.AlertDialog(
            hide,
            { c, _ ->
                T.k0_2.g(hide, null, true, null, null, null, null, null, null,
                    { _, c2, _ -> AppUtils.text(a.a_2.T(R.string.btn_got_it, c2 as W.r_2), 0L, c2) }, c as W.r_2, 0, 0)
                K6.C_2.a
            },
            null, null,
            { c, _ -> AppUtils.text(text, 0L, c) },
            composer, changed
        )
    }
}
