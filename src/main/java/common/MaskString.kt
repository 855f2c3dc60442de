package common

import app.common.maskString as mask

/** [s] with its middle hidden (see app.common.maskString). */
fun maskString(s: String, keepHead: Int, keepTail: Int, maskLength: Int): String = s.mask(keepHead, keepTail, maskLength)
