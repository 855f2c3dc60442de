package common

import app.common.maskString as mask

/** [app.common.maskString] in the function form some callers use. */
fun maskString(value: String, keepHead: Int, keepTail: Int, maskLength: Int): String =
    value.mask(keepHead, keepTail, maskLength)
