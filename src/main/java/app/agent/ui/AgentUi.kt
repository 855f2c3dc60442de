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

