/*
 * Holds an accepted call's private cno and an mres integer, 0 by default, readable outside.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

import androidx.annotation.Keep

class CallAccept {
    @Keep
    private lateinit var cno: String

    @Keep
    var mres: Int = 0
        private set
}
