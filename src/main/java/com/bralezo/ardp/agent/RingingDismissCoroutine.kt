package com.bralezo.ardp.agent

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Accepts the ringing request: tells RtcService to answer the call and closes the ringing screen. */
class RingingDismissCoroutine(
    private val callerInfo: RingingActivity.CallerInfo,
    private val context: Context,
    completion: Any?,
) : functions.BiTransform {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        context.startService(Intent(context, RtcService::class.java).setAction("answerCall").putExtra("callCno", callerInfo.callerNumber))
        (context as? Activity)?.finish()
        return core.Unit.INSTANCE
    }
}
