/*
 * Screen unlock notification with no fields beyond the inherited type.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

class ScreenUnLockNotifyMsg
    : DataChannelMsg() {
}
