/*
 * Holds an array of TurnInfo; reading turns before it is assigned throws.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class CallSetup {
    lateinit var turns: Array<TurnInfo>
        private set
}
