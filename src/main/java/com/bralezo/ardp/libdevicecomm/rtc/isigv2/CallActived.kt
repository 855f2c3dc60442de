/*
 * Carries a single private relay flag for an activated call.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

import androidx.annotation.Keep

class CallActived(
    @Keep private val relay: Boolean
)
