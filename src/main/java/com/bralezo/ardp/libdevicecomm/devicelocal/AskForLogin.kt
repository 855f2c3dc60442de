/*
 * Login request message for the local socket, typed LOGIN with a request id.
 */
package com.bralezo.ardp.libdevicecomm.devicelocal

import androidx.annotation.Keep
import localmsg.LocalMsgType

@Keep
class AskForLogin(id: Int)
    : ReqRspMsg(id, LocalMsgType.LOGIN) {
}
