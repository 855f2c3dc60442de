package com.bralezo.ardp.libdevicecomm.devicelocal

import json.Required
import keep.NoObfuscate
import localmsg.LocalMsgType

/**
 * Cookie response; cookies is marked Required alongside the inherited id.
 */
@NoObfuscate
class RspCookies(
        id: Int,
        @field:Required val cookies: String)
    : ReqRspMsg(id, LocalMsgType.RSP_COOKIES) {
}
