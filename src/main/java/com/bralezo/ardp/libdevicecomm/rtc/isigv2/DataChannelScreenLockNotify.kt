/*
 * Carries an auxiliary-unlock flag and a rectangle given by its left-top and right-bottom corners.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class DataChannelScreenLockNotify(
    private val hasAuxiliaryUnlock: Boolean,
    private val leftTopX: Int,
    private val leftTopY: Int,
    private val rightBottomX: Int,
    private val rightBottomY: Int
)
