/*
 * Cookie response for the local socket, typed RSP_COOKIES, carrying a Required cookies string
 * alongside the request id.
 */
package com.bralezo.ardp.libdevicecomm.devicelocal

import json.Required
import androidx.annotation.Keep
import localmsg.LocalMsgType

@Keep
class RspCookies(
        id: Int,
        @field:Required val cookies: String)
    : ReqRspMsg(id, LocalMsgType.RSP_COOKIES) {
}
