package app.ui.helpers

import app.common.ConfirmDialogParams
import app.common.DialogButtonTextLambda
import app.common.DialogDismissLambda
import app.common.DialogLambda
import app.common.DialogState
import app.common.FocusRequestCoroutine
import app.common.ResetFlagLambda
import app.common.TextFieldChangeLambda
import top.bralezo.ardp.agentpro.R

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
                    button(DialogDismissLambda(params, 2), DialogButtonTextLambda(params, 1), c)
                }
                button(DialogDismissLambda(params, 3), DialogButtonTextLambda(params, 2), c)
            },
            { c, _ -> button(DialogDismissLambda(params, 1), DialogButtonTextLambda(params, 0), c) },
            if (title.isNullOrEmpty()) null else X6.n { c, _ -> text(title, params.titleFontSize, c) },
            { c, _ -> text(params.desc.toString(), params.descfontSize, c) },
            composer, changed
        )
    }

    /**
     * The input dialog of [state] while its showState is true: its title, a text field that takes
     * the focus and keeps at most maxLength characters, and confirm and cancel buttons. Confirming
     * hands a non-empty text to onConfirm and hides the dialog.
     */
    @JvmStatic
    fun showEditableText(state: DialogState, composer: W.r_2, changed: Int) {
        composer.Z(-1807154216)
        if ((state.showState as W.Y_2).value == true) {
            val focusRequester = remembered(composer) { n0.n() }
            val valid = remembered(composer) { W.e_2.P(false, W.T_2.f) }
            val value = remembered(composer) { W.e_2.P(W0.z_2(""), W.T_2.f) }
            val title = state.title
            T.AlertDialogKt.AlertDialog(
                ResetFlagLambda(state, 0),
                { c, _ ->
                    button({ TextFieldChangeLambda(state, valid, value, 0).n(I.d0_2.INSTANCE) }, label(R.string.btn_confirm), c)
                },
                { c, _ -> button(ResetFlagLambda(state, 1), label(R.string.btn_cancel), c) },
                if (title.isNullOrEmpty()) null else X6.n { c, _ -> text(title, 0L, c) },
                DialogLambda(focusRequester, state, valid, value, 0),
                composer, changed
            )
            W.e_2.e(composer, FocusRequestCoroutine(focusRequester, null), focusRequester)
        }
        composer.q(false)
    }

    /**
     * The theme colours that styled strings may name in a style tag (lowercase keys): primary and
     * background of the current colour scheme.
     */
    @JvmStatic
    fun spanStyles(composer: W.r_2): Map<String, androidx.compose.ui.graphics.Color> {
        val colors = composer.l(N.T_2.a) as N.Q
        return mapOf("primary" to color(colors.i()), "background" to color(colors.g()))
    }

    private fun color(packed: Long) = androidx.compose.ui.graphics.Color((packed ushr 32).toInt())

    /** Reads exactly [length] bytes of [packet] into [dst] from [offset]. */
    @JvmStatic
    fun readFully(packet: H6.d_2, dst: ByteArray, offset: Int, length: Int) {
        packet.readFully(dst, offset, length)
    }

    /** The colours that styled strings name, as the theme gives them. */
    @JvmStatic
    fun buildColorSchemeMap(composer: runtime.Composer): Map<String, Any> = L8.a_2.r(composer as W.r_2)

    /** remember { create() } on the stand-in composer: the slot's value, or [create]'s stored there. */
    internal fun <T> remembered(composer: W.r_2, create: () -> T): T {
        val value = composer.N()
        if (value !== W.n.a) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        return create().also { composer.i0(it) }
    }

    private fun button(onClick: X6.a_2, label: X6.o, composer: Any?): Any {
        T.k0_2.g(onClick, null, true, null, null, null, null, null, null, label, composer as W.r_2, 0, 0)
        return K6.C_2.a
    }

    private fun label(id: Int) = X6.o { _, c, _ -> text(a.a_2.T(id, c as W.r_2), 0L, c) }

    /** A text of [fontSize] (0: unspecified), as a slot body returns it. */
    internal fun text(text: String, fontSize: Long, composer: Any?): Any {
        N.B2_2.b(text, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, true, Int.MAX_VALUE, 1,
            null, null, composer as W.r_2, 0, 0, 0)
        return K6.C_2.a
    }

    /** A user id as the user screen shows it (after a "u"). */
    @JvmStatic
    fun formatId(id: String): String = id

    /** A duration in seconds as mm:ss or hh:mm:ss (UpdateUtils.formatDuration). */
    @JvmStatic
    fun formatDuration(seconds: Int): String = app.agent3.UpdateUtils.formatDuration(seconds)

    /** Read by the screens' bodies and never acted on. */
    @JvmField
    val flag = false
}
