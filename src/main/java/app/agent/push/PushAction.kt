package app.agent.push

import com.bralezo.ardp.agent.def.v2.IAttachActionItem

/**
 * Why the push client attaches to the push server, and the actions it tells the server with an attach:
 * enabling, a reconnect after a lost connection, a page from the server, or a change the server must learn
 * (the device's IP, its alias, its vendor push subscription).
 */
enum class PushAction(override val actionName: String) : IAttachActionItem {
    Enable("enable"),
    Reconnect("reconnect"),
    Page("page"),
    IpChanged("ip"),
    AliasNameChanged("alias"),
    NotiSubChanged("notisub"),
}

/** The attach reason: the same values as [PushAction]. */
typealias PushKind = PushAction
