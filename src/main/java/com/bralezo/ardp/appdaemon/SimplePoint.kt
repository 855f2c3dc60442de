/*
 * Mutable integer point compared by value, so equal coordinates give equal points and hashes.
 */
package com.bralezo.ardp.appdaemon

class SimplePoint(var x: Int, var y: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SimplePoint) {
            return false
        }
        val simplePoint: SimplePoint = other
        return simplePoint.x == this.x && simplePoint.y == this.y
    }

    public override fun hashCode(): Int {
        // For example, (1, 2) hashes to 1*31 + 2 = 33.
        return (this.x * 31) + this.y
    }

    public override fun toString(): String {
        return "x:" + this.x + " y:" + this.y
    }
}
