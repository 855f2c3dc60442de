/*
 * Sends an ActionState as its integer ordinal rather than by name, so None becomes 0.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class DataChannelActionStateNotify(state: ActionState) {
    private val state: Int

    init {
        this.state = state.ordinal
    }
}
