package com.bralezo.ardp.libdevicecomm.rtc.isigv2

import annotations.Keep

/**
 * relay is private, with no getter outside this class.
 */
class CallActived(
    @Keep private val relay: Boolean
)
