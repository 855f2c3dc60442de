/*
 * Serializable auth request; @Required makes decoding fail without appid despite its default, and
 * autoReg is serialized as autoreg.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class WxAuthReq(@Required val appid:String="YOUR_WECHAT_APP_ID",val code:String,val termid:String,val stay:Boolean=true,
                @SerialName(value = "autoreg") val autoReg:Boolean=true)
