package app.gesture

/**
 * The texts and callbacks of a warning dialog: the confirm button unlocks after [countdown] seconds
 * once the checkbox is ticked. [k] is the message's font size; [defaults] is the decompiled
 * default-argument mask, and no argument has a default here.
 */
class NavParams(
    @JvmField val showState: W.Y_2,
    @JvmField val title: String?,
    @JvmField val text: Any?,
    @JvmField val confirmText: String,
    @JvmField val cancelText: String,
    @JvmField val onConfirm: X6.a_2,
    @JvmField val onCancel: X6.a_2,
    @JvmField val checkboxText: String,
    @JvmField val countdown: Int,
    @JvmField val k: c1.m_2?,
    defaults: Int,
)
