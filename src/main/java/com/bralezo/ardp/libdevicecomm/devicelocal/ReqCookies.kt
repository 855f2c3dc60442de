package com.bralezo.ardp.libdevicecomm.devicelocal

import keep.NoObfuscate
import localmsg.LocalMsgType

/**
 * Cookie request; it carries nothing beyond the id and the REQ_COOKIES type.
 */
@NoObfuscate
class ReqCookies(id: Int)
    : ReqRspMsg(id, LocalMsgType.REQ_COOKIES) {
}
