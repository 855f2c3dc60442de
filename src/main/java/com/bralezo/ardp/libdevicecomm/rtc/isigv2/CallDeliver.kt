package com.bralezo.ardp.libdevicecomm.rtc.isigv2

import annotations.Keep

/**
 * content is public and non-null.
 */
class CallDeliver(
    @Keep val content: String
)
