package com.bralezo.ardp.libdevicecomm.devicelocal

import keep.NoObfuscate
import localmsg.LocalMsgType

/**
 * Logout request; as with login, the caller chooses only the id.
 */
@NoObfuscate
class AskForLogout(id: Int)
    : ReqRspMsg(id, LocalMsgType.LOGOUT) {
}
