package app.agent

import android.content.Intent

/**
 * What a popup notice shows: [title] and [text] with [smallIcon], opening [intent]; [block] adds
 * to the notification builder (its actions).
 */
class NotificationContent(
    val intent: Intent,
    val title: String,
    val text: String,
    val smallIcon: Int,
    val silent: Boolean,
    val tag: Any?,
    @JvmField val block: Function1<Any?, Any?>?,
) {
    /** The form that compiled Kotlin callers use, with the mask of their defaulted arguments; all are given here. */
    constructor(
        intent: Intent, title: String, text: String, smallIcon: Int, silent: Boolean, tag: Any?,
        block: Function1<Any?, Any?>?, defaultsMask: Int,
    ) : this(intent, title, text, smallIcon, silent, tag, block)
}
