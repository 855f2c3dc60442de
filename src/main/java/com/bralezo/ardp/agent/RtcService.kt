package com.bralezo.ardp.agent

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The service that runs control calls. An `answerCall` intent answers the call `callCno`, and a
 * `hangupCall` intent hangs it up with its `report`; either ends the ringing notification.
 */
class RtcService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val cno = intent?.getStringExtra("callCno")
        if (cno != null) {
            when (intent.action) {
                "answerCall" -> calls.update { it + (cno to CallAnswered) }
                "hangupCall" -> {
                    @Suppress("DEPRECATION")
                    val report = intent.getSerializableExtra("report") as? HangReport ?: HangReport.Manual
                    calls.update { it + (cno to report) }
                }
            }
            NotificationManagerCompat.from(this).cancel(RINGING_NOTIFICATION_ID)
        }
        return START_NOT_STICKY
    }

    /** The outcome of an answered call. */
    object CallAnswered

    companion object {
        /** The id of the ringing notification. */
        const val RINGING_NOTIFICATION_ID = 2

        /** The calls this service was told of, by call number: [CallAnswered] or the HangReport it was hung up with. */
        @JvmField
        val calls = MutableStateFlow<Map<String, Any>>(emptyMap())
    }
}
