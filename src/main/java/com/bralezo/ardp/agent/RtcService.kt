package com.bralezo.ardp.agent

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.rtc.AnswerOptions
import app.rtc.RtcController
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import top.bralezo.ardp.agentpro.R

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
                "answerCall" -> {
                    calls.update { it + (cno to CallAnswered) }
                    RtcController.get(this).answer(cno, if (intent.getBooleanExtra("auto", false)) AnswerOptions.Auto else AnswerOptions.Manual)
                }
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

        /** The id of the notification that tells of a local fault. */
        const val FAULT_NOTIFICATION_ID = 3

        /** A local fault appeared: tells the user with a notification on the daemon channel. */
        @JvmStatic
        fun onFaultRaised(context: Context) {
            val notification = NotificationCompat.Builder(context, AgentApp.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_icon_agent_mono)
                .setContentText(context.getString(R.string.service_local_fault))
                .build()
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(FAULT_NOTIFICATION_ID, notification)
            }
        }

        /** The local fault is gone: removes its notification. */
        @JvmStatic
        fun onFaultCleared(context: Context) {
            NotificationManagerCompat.from(context).cancel(FAULT_NOTIFICATION_ID)
        }
    }
}
