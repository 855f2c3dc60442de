/*
 * Holds one scroll input: a point x, y, its deltaX and deltaY, and a width and height. It extends
 * DataChannelMsg, and all six fields are private and 0 by default, and each one is compared in
 * equals and folded into hashCode.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

class ScrollMsg : DataChannelMsg() {
    private var x = 0
    private var y = 0
    private var deltaX = 0
    private var deltaY = 0
    private var width = 0
    private var height = 0

    override fun hashCode(): Int {
        // For an Int, x.hashCode() is x itself, and each later field folds in as 31 * result +
        // field. For example, x=1 and y=2 give 33 after y, so equal messages always hash alike.
        var result = x.hashCode()
        result = 31 * result + y
        result = 31 * result + deltaX
        result = 31 * result + deltaY
        result = 31 * result + width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        return "ScrollMsg(x=$x, y=$y, deltaX=$deltaX, deltaY=$deltaY, width=$width, height=$height)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollMsg) return false
        if (x != other.x) return false
        if (y != other.y) return false
        if (deltaX != other.deltaX) return false
        if (deltaY != other.deltaY) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }
}
