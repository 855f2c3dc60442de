/*
 * Base of the local socket messages, holding the LocalMsgType that subclasses pass up.
 */
package com.bralezo.ardp.libdevicecomm.devicelocal

import androidx.annotation.Keep
import localmsg.LocalMsgType

@Keep
open class LocalSocketMsg(val type: LocalMsgType) {

}
