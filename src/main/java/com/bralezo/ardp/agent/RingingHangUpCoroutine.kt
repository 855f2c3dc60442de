package com.bralezo.ardp.agent

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport

/** Rejects the ringing request: tells RtcService to hang up with report Manual and closes the ringing screen. */
class RingingHangUpCoroutine(
    private val callerInfo: RingingActivity.CallerInfo,
    private val context: Context,
    completion: Any?,
) : functions.BiTransform {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        context.startService(
            Intent(context, RtcService::class.java).setAction("hangupCall")
                .putExtra("callCno", callerInfo.callerNumber).putExtra("report", HangReport.Manual)
        )
        (context as? Activity)?.finish()
        return core.Unit.INSTANCE
    }
}
