/*
 * Carries one visibility flag that starts false and is read-only outside.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class DataChannelVisibilityChange {
    var visible = false
        private set
}
