/*
 * Carries a single private auto flag for answering a call.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

import androidx.annotation.Keep

class CallAnswer(
    @Keep private val auto: Boolean
)
