/*
 * HTTP reply body with an integer code plus text and message strings.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

data class JsonHttpCommRsp(
        private val code: Int,
        private val text: String,
        private val message: String)
