/*
 * Holds an sdp string, an sdpMLineIndex of 0 by default and an sdpMid string; no members read
 * them.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

import androidx.annotation.Keep

class SigCandidate {
    @Keep
    private lateinit var sdp: String
    private var sdpMLineIndex = 0

    @Keep
    private lateinit var sdpMid: String

    companion object {}
}
