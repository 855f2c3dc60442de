/*
 * Decides at start-up whether a daemon must be requested, then moves the state machine on to
 * ReqDaemonDoneState or a StopEvent. enter records the current daemon mode and asks the daemon
 * whether it matches. On a match it finishes at once; otherwise requestDaemon either wakes the
 * addon activity with a timeout timer, or hands control to an AdbDaemonRequester. The fields are
 * shared across enter, handleCommand and leave, and enter must run first because it sets
 * daemonMode.
 */
package app.daemon2

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import agent.ActiveState
import agent.ReqDaemonDoneState
import agent.StartingState
import agent.StopEvent
import agent.device.DeviceInfo
import app.addon.AddonLookupException
import app.adbdaemon.AdbDaemonRequester
import app.agent.DaemonEvent
import app.agent.DaemonModeSettings
import app.agent.Navigator
import app.agent.ui.CloseableUtils
import app.agent3.TaggedLogger
import app.common.MpdFailure
import app.common.MpdSuccess
import app.remoteaudio.DisposeCoroutine
import app.stop.StopReason
import app.ui2.AgentUiUtils
import com.bralezo.ardp.agent.AgentApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @param activity activity's context
 */
class DaemonController(private val activity: Activity, private val nav: Navigator) :
  StartingState {
  /**
   * Set in enter and read by requestDaemon, so requestDaemon must not run before enter.
   */
  private lateinit var daemonMode: String
  /**
   * Set only on the adb path; while non-null, handleCommand passes every event to it, and leave
   * releases it.
   */
  private var pendingRequest: AdbDaemonRequester? = null
  /**
   * Timeout timer for the addon wake-up; handleGotDaemonLock and leave cancel it.
   */
  internal var wakeupJob: Job? = null
  override suspend fun enter() {
    val name = name()
    TaggedLogger.logTrace(name, "enter")
    daemonMode = CloseableUtils.currentDaemonMode()

    val appState = AgentApp.state
    val cmd = DaemonModeCheck(this)
    val result = DeviceInfo.runOnDaemon(cmd)
    // true means the mode matches, false means a mismatch and null means no daemon; only true
    // skips the request.
    val same = when (result) {
      is MpdSuccess -> {
        if (result.value) {
          TaggedLogger.logInfo(name, "The daemon mode matches")
        } else {
          TaggedLogger.logTrace(name, "The daemon mode mismatch, needs to be re-requested")
        }
        result.value
      }

      is MpdFailure -> {
        TaggedLogger.logTrace(name, "The daemon does not exist and needs to be requested")
        null
      }
    }

    if (same == true) {
      CloseableUtils.emit(ReqDaemonDoneState())
    } else {
      // Raised only for non-adb modes; leave clears it again.
      if (daemonMode != "adb") {
        ActiveState.daemonSetFlag.value = true
      }
      requestDaemon()
    }
  }

  override fun name(): String {
    return "Active:Starting:ReqDaemon"
  }

  override suspend fun handleCommand(event: DaemonEvent) {
    // Returns early, so in adb mode even a ResponseStatus goes to the requester rather than to
    // handleGotDaemonLock.
    if (pendingRequest != null) {
      pendingRequest!!.handleCommand(event)
      return
    }

    TaggedLogger.logTrace("Active:Starting:ReqDaemon", "receive Cmd: $event")
    if(event is ResponseStatus) {
      handleGotDaemonLock()
    } else {
      TaggedLogger.logVerbose("Active:Starting:ReqDaemon", "receive unknown Cmd: $event")
    }
  }

  override suspend fun leave() {
    ActiveState.daemonSetFlag.value = false
    // Joining waits until the timer coroutine has finished, so it cannot dispose anything after
    // this state has left.
    wakeupJob?.cancelAndJoin()
    pendingRequest?.release()
    TaggedLogger.logTrace(name(), "leave")
  }

  /**
   * Wakes up the addon activity, or starts an adb request in adb mode.
   * The daemon lock then arrives as a command and is handled by handleGotDaemonLock.
   */
  private suspend fun requestDaemon() {
    val name = name()
    TaggedLogger.logInfo(name, "requestDaemon called, mode: $daemonMode")
    if (daemonMode != "adb") {
      val pkgName = try {
        AgentUiUtils.getAddonPackageName()
      } catch (e: AddonLookupException) {
        TaggedLogger.logError(name, e)
        // Only the "addon" mode opens the settings screen, but the start stops in every non-adb
        // mode.
        if (daemonMode == "addon") {
          nav.navigate(DaemonModeSettings.DAEMON_MODE_SETTINGS, "reset-addon")
        }

        val err = StopEvent(StopReason.FailedToRequestDaemonDuringStarting, false)
        CloseableUtils.emit(err)
        return
      }

      val className = try {
        AgentUiUtils.getAddonClassName()
      } catch (e: AddonLookupException) {
        TaggedLogger.logError(name, e)
        if (daemonMode == "addon") {
          nav.navigate(DaemonModeSettings.DAEMON_MODE_SETTINGS, "reset-addon")
        }

        val err = StopEvent(StopReason.FailedToRequestDaemonDuringStarting, false)
        CloseableUtils.emit(err)
        return
      }

      val wakeupIntent = Intent().apply {
        component = ComponentName(pkgName, className)
        action = "com.bralezo.ardp.ACTION_WAKEUP"
      }
      try {
        activity.startActivity(wakeupIntent)
        // If no daemon lock arrives within 15000 ms, the job disposes a DisposeCoroutine built
        // from this controller; the job runs in its own IO scope.
        wakeupJob = CoroutineScope(Dispatchers.IO).launch {
          delay(15000)
          val timeoutTask = DisposeCoroutine(this@DaemonController, 9)
          CloseableUtils.dispose(timeoutTask)
        }
      } catch (e: Exception) {
        TaggedLogger.logError(name, e)
        // Nothing can answer a wake-up that never started, so the start stops as on a failed lookup.
        CloseableUtils.emit(StopEvent(StopReason.FailedToRequestDaemonDuringStarting, false))
      }
    } else {
      // This path sets no timeout timer; from here on, handleCommand forwards commands to the
      // requester.
      val requester = AdbDaemonRequester()
      requester.start()
      pendingRequest = requester
    }
  }

  private suspend fun handleGotDaemonLock() {
    TaggedLogger.logTrace(name(), "handleGotDaemonLock called")
    // Stops the 15 s timer so a successful request is not disposed afterwards.
    wakeupJob?.cancel()
    wakeupJob = null

    val nextEvent = ReqDaemonDoneState()
    CloseableUtils.emit(nextEvent)
  }
}
