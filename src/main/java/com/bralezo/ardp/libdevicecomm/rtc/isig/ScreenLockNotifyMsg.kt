/*
 * Screen lock notification: whether auxiliary unlock exists, plus a rectangle from its left-top to
 * right-bottom corner.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

data class ScreenLockNotifyMsg(
        private val hasAuxiliaryUnlock: Boolean,
        private val leftTopX: Int,
        private val leftTopY: Int,
        private val rightBottomX: Int,
        private val rightBottomY: Int)
    : DataChannelMsg() {
}
