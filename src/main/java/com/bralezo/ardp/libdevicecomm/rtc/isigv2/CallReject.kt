/*
 * Holds a rejection code, 0 by default, and lateinit text, both read-only outside.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

import androidx.annotation.Keep

class CallReject {
    @Keep
    var code: Int = 0
        private set

    @Keep
    lateinit var text: String
        private set
}
