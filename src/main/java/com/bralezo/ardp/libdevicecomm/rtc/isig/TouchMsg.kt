/*
 * Holds one touch input: a pointer id, an integer action, an x, y point and a width and height,
 * all private and 0 by default. It extends DataChannelMsg, and equals and hashCode both cover all
 * six fields.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

class TouchMsg : DataChannelMsg() {
    private var id = 0
    private var action = 0
    private var x = 0
    private var y = 0
    private var width = 0
    private var height = 0

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + action
        result = 31 * result + x
        result = 31 * result + y
        result = 31 * result + width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        // Prints space-separated key:value pairs with no class name, for example id:0 action:0 x:0
        // y:0 width:0 height:0, unlike ScrollMsg's format.
        return "id:$id action:$action x:$x y:$y width:$width height:$height"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TouchMsg) return false
        if (id != other.id) return false
        if (action != other.action) return false
        if (x != other.x) return false
        if (y != other.y) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }
}
