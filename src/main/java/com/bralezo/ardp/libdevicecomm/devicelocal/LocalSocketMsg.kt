package com.bralezo.ardp.libdevicecomm.devicelocal

import keep.NoObfuscate
import localmsg.LocalMsgType

/**
 * Base of every local socket message; the type is a val, so it never changes after construction.
 */
@NoObfuscate
open class LocalSocketMsg(val type: LocalMsgType) {

}
