/*
 * Holds cause and cno strings; reading either one before it is assigned throws.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

import androidx.annotation.Keep

class CallRelease {
    @Keep
    lateinit var cause: String
    private set

    @Keep
    lateinit var cno: String
    private set
}
