/*
 * Reply holding a single read-only sequence number set at construction.
 */
package com.bralezo.ardp.channel

class PushRsp {
    val seq: Int

    constructor(seq: Int) {
        this.seq = seq
    }
}
