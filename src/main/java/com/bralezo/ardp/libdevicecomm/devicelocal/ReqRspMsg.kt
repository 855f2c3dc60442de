/*
 * Base for the request and response messages, adding a Required integer id to the message type.
 */
package com.bralezo.ardp.libdevicecomm.devicelocal

import json.Required
import androidx.annotation.Keep
import localmsg.LocalMsgType

@Keep
open class ReqRspMsg(@field:Required val id: Int, type: LocalMsgType)
    : LocalSocketMsg(type) {

}
