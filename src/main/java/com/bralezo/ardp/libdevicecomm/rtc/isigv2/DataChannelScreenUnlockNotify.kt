/*
 * Has no fields, so only whether it is present can convey anything.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

class DataChannelScreenUnlockNotify
