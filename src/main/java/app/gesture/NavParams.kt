package app.gesture

import androidx.compose.ui.unit.sp

/**
 * The texts and callbacks of a warning dialog: the confirm button unlocks after [countdown] seconds
 * once the checkbox is ticked. [messageFontSize] is the message's font size; [defaults] is the decompiled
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
    @JvmField val messageFontSize: c1.m_2?,
    defaults: Int,
) {
    /** Whether the two buttons trade places at random. */
    @JvmField val shuffleButtons: Boolean = false

    /** Whether the message's layout direction is picked at random. */
    @JvmField val randomizeDirection: Boolean = false

    /** The message's font size, from [messageFontSize]. */
    val fontSize: androidx.compose.ui.unit.TextUnit? get() = messageFontSize?.let { c1.m_2.c(it.a).sp }

    /** The checkbox's text, shown under the message. */
    val secondaryText: String get() = checkboxText
}
