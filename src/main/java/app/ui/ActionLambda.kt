package app.ui

import android.app.PendingIntent
import android.content.Context
import top.bralezo.ardp.agentpro.R

/**
 * Notification actions, by [variant]. 27: adds the ringing notice's Reject ([second]) and Accept
 * ([third]) actions to the notification builder it is invoked with; [first] is the Context.
 */
class ActionLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val variant: Int) :
    Function0<Any?>, Function1<Any?, Any?> {

    override fun invoke(): Any? = invoke(null)

    override fun invoke(builder: Any?): Any? {
        if (variant == 27) {
            val context = first as Context
            val notification = builder as p1.t_2
            notification.a(R.drawable.ic_baseline_cancel_24, context.getString(R.string.ringing_btn_reject), second as PendingIntent)
            notification.a(R.drawable.ic_baseline_done_24, context.getString(R.string.ringing_btn_accept), third as PendingIntent)
        }
        return K6.C_2.a
    }
}
