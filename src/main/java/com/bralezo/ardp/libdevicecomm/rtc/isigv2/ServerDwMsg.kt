/*
 * Server-to-device message with five optional call slots; the class never assigns them, so they
 * stay null unless filled by reflection.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class ServerDwMsg: UpDownMsgBase() {
    var accept: CallAccept? = null
        private set

    var deliver: CallDeliver? = null
        private set

    var reject: CallReject? = null
        private set

    var release: CallRelease? = null
        private set

    var setup: CallSetup? = null
        private set
}
