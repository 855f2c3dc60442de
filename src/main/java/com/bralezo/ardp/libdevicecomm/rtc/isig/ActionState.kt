/*
 * Action modes: none, guide or control; the companion object is empty.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

enum class ActionState {
    NONE,
    GUIDE,
    CONTROL;

    companion object
}
