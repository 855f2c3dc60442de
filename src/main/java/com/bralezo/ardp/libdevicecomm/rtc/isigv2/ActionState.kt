/*
 * Three action states whose ordinals, None 0, Guide 1, Control 2, are what
 * DataChannelActionStateNotify sends.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

enum class ActionState {
    None,
    Guide,
    Control;

    companion object {}
}
