/*
 * Carries a required report string and an optional note that may be null.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

import androidx.annotation.Keep

class CallHangup(
    @Keep private val report: String,
    @Keep private val note: String?
)
