package com.bralezo.ardp.libdevicecomm.rtc.isig

/**
 * ws消息包编码相关
 */

/**
 * 配对
 */
const val TYPE_ATTACH = "attach"

/**
 * 会话
 */
const val TYPE_SESSION = "session"

/**
 * 断开会话
 */
const val TYPE_RELEASE = "release"

/**
 * 错误包
 */
const val TYPE_ERROR = "error"

/**
 * p2p信令包
 */
const val TYPE_P2P = "p2p"

/**
 * 设备状态包
 */
const val TYPE_ENVINFO = "envinfo"

/**
 * ping包
 */
const val TYPE_PING = "ping"
