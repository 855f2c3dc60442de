/*
 * Incoming message holding an optional push request and an optional connection indication.
 */
package com.bralezo.ardp.channel

data class DownMsg(val push: PushReq?, val info: ConnInd?) {

    companion object {
        const val TAG: String = "DownMsg"
    }

    override fun toString(): String {
        return "DownMsg(push=$push, info=$info)"
    }
}
