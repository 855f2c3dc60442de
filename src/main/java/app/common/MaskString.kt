package app.common

/**
 * Hides the middle of a secret for logs: keeps [keepHead] leading and [keepTail] trailing chars and puts
 * [maskLength] stars between them (0: one star per hidden char). A string too short to hide anything is all stars.
 */
fun String.maskString(keepHead: Int, keepTail: Int, maskLength: Int): String {
    val hidden = length - keepHead - keepTail
    if (hidden <= 0) return "*".repeat(length)
    return take(keepHead) + "*".repeat(if (maskLength > 0) maskLength else hidden) + takeLast(keepTail)
}
