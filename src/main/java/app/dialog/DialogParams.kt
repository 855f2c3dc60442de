package app.dialog

/**
 * What the fraud-prevention warning dialog needs from its caller: whether it shows, and what a
 * confirm or a cancel does.
 */
class DialogParams(
    @JvmField val showState: W.Y_2,
    @JvmField val onConfirm: X6.a_2,
    @JvmField val onCancel: X6.a_2,
)
