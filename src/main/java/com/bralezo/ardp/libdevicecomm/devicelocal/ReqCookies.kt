/*
 * Cookie request message for the local socket, typed REQ_COOKIES with a request id.
 */
package com.bralezo.ardp.libdevicecomm.devicelocal

import androidx.annotation.Keep
import localmsg.LocalMsgType

@Keep
class ReqCookies(id: Int)
    : ReqRspMsg(id, LocalMsgType.REQ_COOKIES) {
}
