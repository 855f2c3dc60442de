/*
 * Key event over the data channel: action, keycode, repeat count and meta state.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

data class KeyInputMsg(
        private val action: Int,
        private val keycode: Int,
        private val repeat: Int,
        private val metaState: Int):
  DataChannelMsg()
