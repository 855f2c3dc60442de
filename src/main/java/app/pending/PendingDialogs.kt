package app.pending

import app.agent.env.PendingDialogParams

/** The pending dialog that app.common.RecomposeDispatcher case 19 re-runs: its body is not in the first commit, and nothing registers its restart. */
object PendingDialogs {
    @JvmStatic
    fun showPendingDialog(params: PendingDialogParams, composer: W.r_2, changed: Int): Unit = throw UnsupportedOperationException("showPendingDialog")
}
