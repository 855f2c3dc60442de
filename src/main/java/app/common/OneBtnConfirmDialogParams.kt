package app.common

/** Content and callback of a dialog with one button, shown while [showState] holds true. */
class OneBtnConfirmDialogParams {
    @JvmField
    val showState: W.Y_2 = W.e_2.P(false, W.T_2.f)

    @JvmField
    var title: String = ""

    @JvmField
    var desc: CharSequence = ""

    @JvmField
    var confirmBtnText: String = ""

    @JvmField
    var onConfirm: X6.a_2 = DefaultDialogActions.EMPTY_ACTION

    @JvmField
    var titleFontSize: Long = q8.i_2.z(18)

    @JvmField
    var descFontSize: Long = q8.i_2.z(18)

    /** Hides the dialog and blanks its content, keeping the same showState. */
    fun reset() {
        showState.value = false
        title = ""
        desc = ""
        confirmBtnText = ""
        onConfirm = DefaultDialogActions.RESET_ACTION
        titleFontSize = q8.i_2.z(18)
        descFontSize = q8.i_2.z(18)
    }
}
