/*
 * Groups ten data-channel message kinds as nullable fields on top of UpDownMsgBase; all are null
 * by default and read-only from outside. A reader checks which fields are non-null to find the
 * content, and nothing here limits how many are set at once.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class DataChannelDownMsg : UpDownMsgBase() {
    var actionStateRequest: DataChannelActionStateRequest? = null
        private set
    var clipboard: DataChannelClipboard? = null
        private set
    var controlCapRequest: DataChannelControlCapRequest? = null
        private set
    var guideCapRequest: DataChannelGuideCapRequest? = null
        private set
    var key: DataChannelKey? = null
        private set
    var scroll: DataChannelScroll? = null
        private set
    var toggleAudio: DataChannelToggleAudio? = null
        private set
    var toggleVideo: DataChannelToggleVideo? = null
        private set
    var touch: DataChannelTouch? = null
        private set
    var visibilityChange: DataChannelVisibilityChange? = null
        private set
}
