/*
 * Two key states, press and release, with an empty companion object.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

enum class KeyAction {
    Down,
    Up;

    companion object
}
