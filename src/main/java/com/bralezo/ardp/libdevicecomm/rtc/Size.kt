/*
 * Immutable width and height pair with value equality. @JvmField exposes both fields to Java
 * directly, and equals and hashCode both use only width and height.
 */
package com.bralezo.ardp.libdevicecomm.rtc

import androidx.annotation.Keep
import java.util.Objects

class Size(
        @JvmField val width: Int,
        @JvmField val height: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as Size
        return width == other.width && height == other.height
    }

    /**
     * Hashes width then height, so two Size(2, 3) values match while Size(3, 2) usually hashes
     * differently.
     */
    override fun hashCode(): Int = Objects.hash(width, height)

    @Keep
    override fun toString() =
            "Size{width=$width, height=$height}"
}
