package com.bralezo.ardp.libdevicecomm.devicelocal

import json.Required
import keep.NoObfuscate
import localmsg.LocalMsgType

/**
 * Base for request and response messages; every one carries an id marked Required.
 */
@NoObfuscate
open class ReqRspMsg(@field:Required val id: Int, type: LocalMsgType)
    : LocalSocketMsg(type) {

}
