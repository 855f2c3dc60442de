package app.agent.ui

import app.common.OneBtnConfirmDialogParams
import app.ui.helpers.AppUtils.text

/**
 * The one-button dialog of [params] while its showState is true: title, description and a button
 * that runs onConfirm and hides the dialog. Dismissing it hides it.
 */
fun ShowBanner(params: OneBtnConfirmDialogParams, composer: W.r_2, changed: Int) {
    if (params.showState.value != true) return
    val hide = X6.a_2 { params.showState.value = false; K6.C_2.a }
    T.AlertDialogKt.AlertDialog(
        hide,
        { c, _ ->
            T.k0_2.g({ params.onConfirm.f(); hide.f() }, null, true, null, null, null, null, null, null,
                { _, c2, _ -> text(params.confirmBtnText, params.descFontSize, c2) }, c as W.r_2, 0, 0)
            K6.C_2.a
        },
        null,
        { c, _ -> text(params.title, params.titleFontSize, c) },
        { c, _ -> text(params.desc.toString(), params.descFontSize, c) },
        composer, changed
    )
}


/**
 * The About header ([app.daemon.AgentContentLambda] kind 22): the app's icon and name, this
 * device's summary and the app's description, and an action that hides [shown].
 */
fun InfoCard(modifier: i0.r_2?, shown: W.g0_2, composer: W.r_2, changed: Int) {
    app.daemon.AgentContentLambda(modifier ?: i0.o.b, shown, 0).invoke(composer, changed)
}

/** The About dialog while [shown] holds true: [InfoCard] in a dialog that a dismissal hides. */
fun showAboutDialog(shown: W.g0_2, composer: W.r_2, changed: Int) {
    composer.a0(-1510389367)
    if (shown.value == true) {
        T.AlertDialogKt.AlertDialog(X6.a_2 { shown.value = false; K6.C_2.a }, null, null, null,
            e0.b_2.b(-1130553651, composer, app.agent.env.AlertIconLambda(shown, changed, 0)), composer, 0)
    }
    composer.u()?.let { scope -> scope.d = X6.n { c, _ -> app.agent.env.AlertIconLambda(shown, changed, 1).invoke(c, 0) } }
}
