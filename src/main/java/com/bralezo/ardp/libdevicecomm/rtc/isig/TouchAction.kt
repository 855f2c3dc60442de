/*
 * Three touch phases, with ordinals in declaration order: START 0, END 1, MOVE 2.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

enum class TouchAction {
    START, END, MOVE
}
