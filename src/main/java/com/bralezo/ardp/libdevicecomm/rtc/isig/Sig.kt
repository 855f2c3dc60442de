/*
 * String constants that name the three signalling message types: sdp, candidate and call.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

const val SIG_TYPE_SDP = "sdp"
const val SIG_TYPE_CANDIDATE = "candidate"
const val SIG_TYPE_CALL = "call"
