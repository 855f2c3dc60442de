package com.bralezo.ardp.appdaemon

import agent.Agent
import agent.NotifyBinder
import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.os.SystemClock
import android.view.KeyEvent
import input.InputAction
import input.InputEvent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.util.Log
import app.daemon2.ResponseStatus
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.agent.RtcService
import core.DaemonConnection
import ipc.DaemonStub
import remote.StartResult
import state.DaemonService

/**
 * The addon/isolate daemon, running in this app in work mode [mode]: the binder the agent connects to, and the
 * [DaemonService] that TriggerActivity and A11yService call. Woken up, it keeps itself in the foreground with
 * ForeService and hands the agent its connection; it tells the agent's notifier of accessibility and
 * media-projection changes, and stops the services when the agent stops.
 */
class AppDaemon(private val context: Context, val mode: String) : DaemonStub(), DaemonService {
    override val handler = Handler(Looper.getMainLooper())

    /** The agent's notifier, while registered. */
    var notifier: IBinder? = null
        private set
    var a11yService: AccessibilityService? = null
        private set

    /** The notification permission as the guide last found it (null = never asked). */
    var hasNotiPerm: Boolean? = null
        private set

    /** The agent's last reported local fault (a LocalFaultType position), -1 when none. */
    var fault = -1
        private set

    /** The media-projection grant, set when the user allows screen capture. */
    @Volatile
    override var mpdIntent: Intent? = null

    override fun requestWakeup() {
        Log.i(TAG, "wakeup requested, mode: $mode")
        context.startForegroundService(Intent(context, ForeService::class.java).putExtra("work_mode", mode))
        if (AgentApp.daemonConnection == null) AgentApp.daemonConnection = DaemonConnection(mode, this)
        val agent = notifier
        if (agent != null) {
            // The agent already runs: it registers again and refreshes its state.
            NotifyBinder.send(agent, NotifyBinder.DAEMON_RESET)
            NotifyBinder.send(agent, NotifyBinder.REFRESH)
        } else {
            Agent.post(ResponseStatus())
        }
    }

    override fun requestGotoBackground(hasNotiPerm: Boolean) {
        Log.i(TAG, "notification guide done, hasNotiPerm: $hasNotiPerm")
        this.hasNotiPerm = hasNotiPerm
    }

    override fun onA11yServiceConnected(service: AccessibilityService) {
        a11yService = service
        AgentApp.a11yRunning.value = true
        notifyAgent(NotifyBinder.REFRESH)
    }

    override fun onA11yServiceDestroy() {
        a11yService = null
        AgentApp.a11yRunning.value = false
        notifyAgent(NotifyBinder.REFRESH)
    }

    private val touchPath = android.graphics.Path()
    private var touchStart = 0L

    /**
     * Injects a remote input through the accessibility service: a touch's Start and Move points make a path that is
     * dispatched as one gesture at End; a key press (Start) of Back or Home runs that global action. False without
     * the accessibility service.
     */
    fun injectInput(event: InputEvent): Boolean {
        val service = a11yService ?: return false
        if (event.keyCode != 0) {
            if (event.action != InputAction.Start) return true
            return when (event.keyCode) {
                KeyEvent.KEYCODE_BACK -> service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK)
                KeyEvent.KEYCODE_HOME -> service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME)
                else -> false
            }
        }
        val x = event.x.coerceAtLeast(0).toFloat()
        val y = event.y.coerceAtLeast(0).toFloat()
        synchronized(touchPath) {
            when (event.action) {
                InputAction.Start -> {
                    touchPath.reset()
                    touchPath.moveTo(x, y)
                    touchStart = SystemClock.uptimeMillis()
                }
                InputAction.Move -> touchPath.lineTo(x, y)
                InputAction.End -> {
                    touchPath.lineTo(x, y)
                    val duration = (SystemClock.uptimeMillis() - touchStart).coerceIn(1, GestureDescription.getMaxGestureDuration())
                    val gesture = GestureDescription.Builder()
                        .addStroke(GestureDescription.StrokeDescription(android.graphics.Path(touchPath), 0, duration))
                        .build()
                    return service.dispatchGesture(gesture, null, null)
                }
            }
        }
        return true
    }

    /** The media projection ended (its callback's onStop). */
    fun onMpdStopped() {
        notifyAgent(NotifyBinder.MPD_FINISHED)
    }

    override fun setNotifier(notifier: IInterface, enabled: Boolean) {
        this.notifier = if (enabled) notifier.asBinder() else null
    }

    override fun notifyStop(reason: Int): Boolean {
        Log.i(TAG, "agent stops, reason: $reason")
        context.stopService(Intent(context, RtcService::class.java))
        context.stopService(Intent(context, ForeService::class.java))
        return true
    }

    override fun reportStart(build: Boolean, faults: IntArray): Int {
        context.startService(Intent(context, RtcService::class.java))
        fault = faults.firstOrNull() ?: -1
        // Without a registered notifier the daemon cannot reach the agent: it asks for a reset.
        return (if (notifier == null) StartResult.ResetRequired else StartResult.Ok).ordinal
    }

    /** Takes the agent's call session when it was made for this daemon's [mode]; the agent hears of it as ATTACH_OK or ATTACH_FAULT. */
    override fun attachSession(mode: String) {
        notifyAgent(if (mode == this.mode) NotifyBinder.ATTACH_OK else NotifyBinder.ATTACH_FAULT)
    }

    override fun reportFault(fault: Int) {
        this.fault = fault
    }

    private fun notifyAgent(event: Int) {
        notifier?.let { NotifyBinder.send(it, event) }
    }

    private companion object {
        const val TAG = "AppDaemon"
    }
}
