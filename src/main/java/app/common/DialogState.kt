package app.common

/**
 * One input (edit) dialog: shown while [showState] holds true; [onConfirm] (an X6.k_2) receives the
 * text, which may be at most [maxLength] long and is typed with the Compose [keyboardType].
 */
class DialogState(
    @JvmField var title: String? = null,
    @JvmField var maxLength: Int = Int.MAX_VALUE,
    @JvmField var keyboardType: Int = 1,
) {
    @JvmField
    var showState: Any = W.e_2.P(false, W.T_2.f)

    @JvmField
    var onConfirm: Any? = null
}
