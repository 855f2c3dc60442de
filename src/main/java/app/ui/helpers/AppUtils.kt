package app.ui.helpers

import app.common.ConfirmDialogParams
import app.common.DialogButtonTextLambda
import app.common.DialogDismissLambda

/** Composables shared by the screens, in the form of the obfuscated Compose runtime. */
object AppUtils {
    /**
     * The confirm dialog of [params] while its showState is true: title, description, a cancel
     * button, the second confirm button when it has a label, and the confirm button.
     */
    @JvmStatic
    fun showLabeledContent(params: ConfirmDialogParams, composer: W.r_2, changed: Int) {
        if (params.showState.value != true) return
        val title = params.title
        T.AlertDialogKt.AlertDialog(
            DialogDismissLambda(params, 0),
            { c, _ ->
                if (params.confirmBtn2Text != null) {
                    T.k0_2.g(DialogDismissLambda(params, 2), null, true, null, null, null, null, null, null,
                        DialogButtonTextLambda(params, 1), c as W.r_2, 0, 0)
                }
                T.k0_2.g(DialogDismissLambda(params, 3), null, true, null, null, null, null, null, null,
                    DialogButtonTextLambda(params, 2), c as W.r_2, 0, 0)
            },
            { c, _ ->
                T.k0_2.g(DialogDismissLambda(params, 1), null, true, null, null, null, null, null, null,
                    DialogButtonTextLambda(params, 0), c as W.r_2, 0, 0)
            },
            if (title.isNullOrEmpty()) null else X6.n { c, _ -> text(title, params.titleFontSize, c) },
            { c, _ -> text(params.desc.toString(), params.descfontSize, c) },
            composer, changed
        )
    }

    private fun text(text: String, fontSize: Long, composer: Any?): Any {
        N.B2_2.b(text, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, true, Int.MAX_VALUE, 1,
            null, null, composer as W.r_2, 0, 0, 0)
        return K6.C_2.a
    }
}
