/*
 * TURN server credentials: a password, a URL list and a user name, all null until set.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

import androidx.annotation.Keep

class TurnInfo {
    var pass: String? = null
        private set

    @Keep
    var urls: Array<String>? = null
        private set

    var user: String? = null
        private set
}
