/*
 * Outgoing data-channel message with eight optional payload slots, one for each notification kind;
 * the fromActionState factory fills only the action-state slot and leaves the rest null.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class DataChannelUpMsg(
    private val clipboard: DataChannelClipboard? = null,
    private val guideCapNotify: DataChannelGuideCapNotify? = null,
    private val controlCapNotify: DataChannelControlCapNotify? = null,
    private val actionStateNotify: DataChannelActionStateNotify? = null,
    private val powerStateNotify: DataChannelPowerStateNotify? = null,
    private val screenLockNotify: DataChannelScreenLockNotify? = null,
    private val screenUnlockNotify: DataChannelScreenUnlockNotify? = null,
    private val audioEnableNotify: DataChannelAudioEnableNotify? = null,
) : UpDownMsgBase() {
    companion object {
        /**
         * Wraps the given state in a DataChannelActionStateNotify, and every other slot keeps its
         * null default.
         */
        fun fromActionState(state: ActionState): DataChannelUpMsg {
            return DataChannelUpMsg(actionStateNotify = DataChannelActionStateNotify(state))
        }
    }
}
