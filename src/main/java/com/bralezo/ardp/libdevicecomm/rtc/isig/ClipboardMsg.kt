/*
 * Data channel message carrying clipboard text as a Required non-null string.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isig

import json.Required

data class ClipboardMsg(@field:Required private val text: String)
  : DataChannelMsg() {
}
