/*
 * Holds a scroll point, its deltaX and deltaY, and a width and height, all 0 by default and
 * read-only outside.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class DataChannelScroll {
    var x: Int = 0
        private set
    var y: Int = 0
        private set
    var deltaX: Int = 0
        private set
    var deltaY: Int = 0
        private set
    var width: Int = 0
        private set
    var height: Int = 0
        private set
}
