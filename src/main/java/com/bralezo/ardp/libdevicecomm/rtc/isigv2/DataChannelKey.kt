/*
 * Stores a KeyAction as its ordinal, keeps the given keycode, and fixes repeat and metaState at 0.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class DataChannelKey(
    action: KeyAction,
    keycode: Int
) {
    val keycode: Int
    val repeat: Int = 0
    val metaState: Int = 0

    val action: Int

    init {
        this.action = action.ordinal
        this.keycode = keycode
    }
}
