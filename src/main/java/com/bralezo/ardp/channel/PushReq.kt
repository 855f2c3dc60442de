/*
 * Push request pairing a sequence number with a text payload.
 */
package com.bralezo.ardp.channel

data class PushReq(val seq: Int, val msg: String) {

    override fun toString(): String {
        return "PushReq(seq=$seq, msg=$msg)"
    }
}
