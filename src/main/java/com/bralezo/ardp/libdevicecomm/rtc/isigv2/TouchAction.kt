/*
 * Three touch phases, whose ordinal order is Start, End, Move.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

enum class TouchAction {
    Start,
    End,
    Move;

    companion object
}
