package com.bralezo.ardp.agent.adb

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.RemoteInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import torsavio.AdbActivator
import torsavio.PairCommandType

/**
 * Takes the pairing code typed into the pairing notification ([ACTION_PAIR], the RemoteInput
 * under [KEY_PAIR_CODE]) and hands it to the activator.
 */
class ActivateService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        @Suppress("DEPRECATION")
        val type = intent?.getSerializableExtra(EXTRA_PAIR_COMMAND_TYPE)
        if (intent?.action == ACTION_PAIR && type == PairCommandType.PAIRING_NOTIFICATION_INPUT) {
            val code = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(KEY_PAIR_CODE)?.toString()
            scope.launch { AdbActivator.current.handlePairingInput(code?.trim()) }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val ACTION_PAIR = "top.bralezo.ardp.agentpro.ACTION_PAIR"
        const val EXTRA_PAIR_COMMAND_TYPE = "pair_command_type"

        /** The RemoteInput result key of the pairing notification's code input. */
        const val KEY_PAIR_CODE = "pair_code"
    }
}
