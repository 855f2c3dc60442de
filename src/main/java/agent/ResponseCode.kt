package agent

/** Why a logout was asked for, under the push client's name. */
typealias ResponseCode = app.event.EventReason
