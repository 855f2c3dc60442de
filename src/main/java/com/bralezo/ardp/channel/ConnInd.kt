/*
 * Immutable pairing of a numeric code with its text description.
 */
package com.bralezo.ardp.channel

data class ConnInd(val code: Int, val desc: String) {
    override fun toString(): String {
        return "ConnInd(code=$code, desc=$desc)"
    }
}
