/*
 * Logout request message for the local socket, typed LOGOUT with a request id.
 */
package com.bralezo.ardp.libdevicecomm.devicelocal

import androidx.annotation.Keep
import localmsg.LocalMsgType

@Keep
class AskForLogout(id: Int)
    : ReqRspMsg(id, LocalMsgType.LOGOUT) {
}
