/*
 * Holds a requested state integer, 0 by default, read-only from outside.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class DataChannelActionStateRequest {
    var state = 0
        private set
}
