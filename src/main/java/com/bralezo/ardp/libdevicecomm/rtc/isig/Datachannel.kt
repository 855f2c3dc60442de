/*
 * Wire type strings for data channel messages: capability and action state requests and notifies,
 * clipboard, key, info, touch, scroll, rotate, screen lock and power state. Each is private to
 * this file, so code outside it cannot refer to these names.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

private const val TYPE_GUIDE_CAP_REQUEST = "guide_cap_request"
private const val TYPE_CONTROL_CAP_REQUEST = "control_cap_request"
private const val TYPE_ACTION_STATE_REQUEST = "action_state_request"
private const val TYPE_GUIDE_CAP_NOTIFY = "guide_cap_notify"
private const val TYPE_CONTROL_CAP_NOTIFY = "control_cap_notify"
private const val TYPE_ACTION_STATE_NOTIFY = "action_state_notify"
/**
 * The wire value is plain "clipboard", with no set prefix, unlike the constant's name.
 */
private const val TYPE_SET_CLIPBOARD = "clipboard"
private const val TYPE_KEY_INPUT = "key"
private const val TYPE_INFO = "info"
private const val TYPE_TOUCH = "touch"
private const val TYPE_SCROLL = "scroll"
private const val TYPE_ROTATE_DEVICE = "rotate"
private const val TYPE_SCREEN_LOCK_NOTIFY = "screen_lock_notify"
private const val TYPE_SCREEN_UNLOCK_NOTIFY = "screen_unlock_notify"
private const val TYPE_POWER_STATE_NOTIFY = "power_state_notify"
