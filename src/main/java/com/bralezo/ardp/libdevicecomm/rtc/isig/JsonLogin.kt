/*
 * Login identity: agent, version code and version name, model and platform, plus a nullable
 * terminal id and IP address.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

import json.Required

data class JsonLogin(
        @field:Required private val agent: String,
        private val vercode: Int,
        @field:Required private val vername: String,
        @field:Required private val model: String,
        @field:Required private val platform: String,
        private val termid: String?,
        private val ipAddress: String?) {

    /**
     * Leaves out ipAddress, so the printed form never shows it; a missing termid prints as null.
     */
    override fun toString(): String = "JsonLogin:: " +
            " " + "agent:" + agent +
            " " + "vercode:" + vercode +
            " " + "vername:" + vername +
            " " + "model:" + model +
            " " + "platform:" + platform +
            " " + "termid:" + termid
}
