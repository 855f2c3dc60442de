/*
 * Serializable order request carrying optional trial, alipay or weixin parts, each null unless
 * supplied.
 */
package com.bralezo.ardp.agent.def.v2

import com.bralezo.ardp.libdevicecomm.rtc.isigv2.UpDownMsgBase
import kotlinx.serialization.Serializable

@Serializable
class UserOrderPostReq(
    val trial: OrderTrialReq?=null,
    val alipay: OrderAlipayReq?=null,
    val weixin: OrderWeixinReq?=null
):UpDownMsgBase()
