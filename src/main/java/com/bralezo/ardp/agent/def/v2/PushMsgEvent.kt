/*
 * Wraps a push message as an insertion-ordered string map that implements IPushEvent. Three nested
 * abstract classes each pair a companion key constant with singleton subclasses fixing one string
 * value.
 */
package com.bralezo.ardp.agent.def.v2

class PushMsgEvent(
    private val msg: LinkedHashMap<String, String>
): IPushEvent {
    companion object{
        const val TAG = "PushMsgEvent"
    }

    /**
     * Returns the stored map itself rather than a copy.
     */
    fun getMsg() = msg

    override fun toString(): String {
        return "PushMsgEvent : $msg"
    }

    /**
     * Every subclass shares the companion key and exposes its fixed value through getValue.
     */
    abstract class PushType(private val value: String){
        companion object {
            const val key = "ardp_type"
        }

        fun getValue():String = value

        object Change	: PushType("change")
        object Alert	: PushType("alert")
        object Notice	: PushType("notice")
        object Relay	: PushType("relay")
        object Cands  	: PushType("cands")
        object Page  	: PushType("page")
        object Logout	: PushType("logout")
        object Dial		: PushType("dial")
        object Answer	: PushType("answer")
        object Hangup	: PushType("hangup")
    }

    /**
     * Value objects here keep their string private with no getter.
     */
    abstract class ChgItem(private val value:String){
        companion object {
            const val key = "ardp_items"
        }

        object Profile	: ChgItem("profile")
        object Order	: ChgItem("order")
        object Bill		: ChgItem("bill")
        object Device	: ChgItem("device")
        object Call		: ChgItem("call")
    }

    /**
     * The value defaults to conflict, so Conflict gets it without passing an argument.
     */
    abstract class LogoutCause(private val value:String = "conflict"){
        companion object {
            const val key = "ardp_cause"
        }

        object Conflict	: LogoutCause()
    }
}
