/*
 * Serializable down message with four optional payloads that each default to null, so a message
 * may carry any combination of them.
 */
package com.bralezo.ardp.agent.def.v2

import kotlinx.serialization.Serializable

import com.bralezo.ardp.libdevicecomm.rtc.isigv2.UpDownMsgBase

/**
 * Because each field has a null default, kotlinx.serialization decodes an omitted field as null.
 */
@Serializable
class PushRelayDownMsg(
    val pairingCode: PushRelayPairingCode? = null,
    val activationRegister: PushRelayActivationRegister? = null,
    val activationWadbPortSet: PushRelayActivationWadbPortSet? = null,
    val activationPair: PushRelayActivationPair? = null
) : UpDownMsgBase()
