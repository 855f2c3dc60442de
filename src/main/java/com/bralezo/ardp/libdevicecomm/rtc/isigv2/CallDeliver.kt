/*
 * Carries one content string, the only value readable from outside.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

import androidx.annotation.Keep

class CallDeliver(
    @Keep val content: String
)
