/*
 * Outgoing message serialized by Gson, which leaves push out of the JSON while it is null.
 */
package com.bralezo.ardp.channel

import com.google.gson.Gson

class UpMsg {

    companion object

    var push: PushRsp? = null

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
