/*
 * Holds one pause flag, false by default and read-only from outside.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class DataChannelToggleAudio {
    var pause = false
        private set
}
