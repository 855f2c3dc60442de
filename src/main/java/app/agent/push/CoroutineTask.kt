package app.agent.push

import android.content.Intent
import torsavio.AdbActivator
import app.agent2.CallWrapper
import app.agent2.IdleTimeoutLambda
import app.common.Failure
import app.common.MpdResult
import app.common.MpdSuccess
import app.drag.DragAction
import app.drawer.SliderDragTask
import app.drawer.SliderState
import app.drawer.SliderStateReader
import app.gesture.Restartable
import app.logging.Logger
import app.push.ReporterHolder
import app.rtc.AnswerOptions
import app.rtc.CallSession
import app.rtc.AnsweredCall
import app.rtc.RtcController
import app.slider.SliderImplDragTask
import app.slider.SliderImplStateReader
import app.slider.SliderStateImpl
import app.store.ReadFailure
import app.store.StoreImpl
import app.store.StoreState
import app.agent3.ApiLogger
import app.agent3.AgentSettings
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.DataChannelClipboard
import io.ktor.websocket.CloseReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

suspend fun ConnectionSetup.persistAttachedIp(ip: String) {
    AgentSettings.setLatestAttachedIp(appContext, ip)
}

suspend fun runCheckedOrFallback(store: StoreImpl): kotlin.Pair<StoreState, Boolean>  {
    // A failed read becomes a failure state tagged with the current version
    val direct: StoreState = try {
        store.readData(block = true)
    } catch (e: Throwable) {
        ReadFailure(
            store.versionSource().currentVersion(),
            e,
        )
    }
    // The flag is always true, whether the read succeeded or failed.
    return direct to true
}

suspend fun SliderState.openSlider(argument: DragAction) {
    Restartable.restartOnChange(
        SliderStateReader(this, 0),
        SliderDragTask(argument, this, null),
    )
}

suspend fun AnsweredCall.applyAutoAnswer(argument: AnswerOptions) {
    if (this.ended) {
        return
    }
    // Marked ended before the callback runs, so the callback fires at most once and a missing
    // callback still counts as answered.
    this.ended = true
    val callback = this.onEvent ?: return
    val isAuto = argument == AnswerOptions.Auto
    callback(isAuto)
}

/**
 * RtcController api
 */
suspend fun RtcController.requestVideoSource(): MpdResult {
    ApiLogger.logInfo("RtcController", "requestVideoSource called")
    
    // Return existing video source if already available
    videoSourceState.value?.let { existingSource ->
        return MpdSuccess(existingSource)
    }
    
    // Start video capture
    val captureResult: MpdResult = MpdSuccess(videoSource())
    // Propagate any error from capture
    if (captureResult is Failure) {
        return Failure(
            error = captureResult.error
        )
    }
    
    // Return the video source that should now be available
    // If videoSourceState is still null, something went wrong
    return MpdSuccess(videoSourceState.value!!)
}

suspend fun CallSession.forwardClipboard(argument: DataChannelClipboard) {
    val text = argument.text
    onPeerClipboard(text)
}

/**
 * Runs its body at most once because wsClosed is set first, so any later close does nothing even
 * if this call returned early.
 */
suspend fun CallSession.onWsClose(reason: CloseReason?) {
    if (wsClosed) {
        return
    }
    wsClosed = true
    when (val job = this.job) {
        // No websocket job means the close was not requested, so it is logged as unexpected and
        // RTC is closed here if still open.
        null -> {
            val reasonString =
                "ws closed unexpectedly with code: ${reason?.code} reason:${reason?.message}"
            ApiLogger.logInfo(
                tag = "Session",
                reasonString
            )
        }
        else -> {
            // While RTC is still open, this returns with the job still running and the call not
            // ended.
            if (!this.rtcClosed) {
                return
            }
            job.cancel(null)
            this.job = null

            endCall()
            ApiLogger.logInfo(
                tag = "Session",
                "onWsClose: hangup the call $callId normally"
            )
            return
        }
    }
    if (!rtcClosed) {
        rtcClosed = true
        cleanUpSessionLocked()
    }
    endCall()
}

suspend fun SliderStateImpl.toggleSlider(argument: DragAction) {
    androidx.compose.material3.internal.a_2.a(
        SliderImplStateReader(this, 0),
        SliderImplDragTask(argument, this, null),
    )
}

/**
 * USB 연결 / 해제 이벤트를 수신하고 상태를 갱신한다.
 *
 * "connected" extra 값을 읽어
 * 현재 USB 연결 상태와의 차이(diff)를 감지하면
 * 동기화 로직(sync)을 실행한다.
 */
suspend fun AdbActivator.onUsbPlugChanged(intent: Intent) {
    // A missing extra reads as unplugged.
    val isUsbPlugged =
        intent.getBooleanExtra("connected", false)

    Logger(tag = "Activate").debug("isUsbPlugged: $isUsbPlugged")

    // 기존 상태와 동일하면 아무 작업도 하지 않는다
    if (usbConnected == isUsbPlugged) return

    if (isUsbPlugged) {
        Logger(tag = "TorsaVioEvent").info("usbPlug called")
        ReporterHolder.reporter?.track(event = "adbact_usb_plug", params = null)
    } else {
        Logger(tag = "TorsaVioEvent").info("usbUnplug called")
        ReporterHolder.reporter?.track(event = "adbact_usb_unplug", params = null)
    }

    // 상태 변경 반영 후 동기화 실행
    usbConnected = isUsbPlugged
    sync()
}

// CallWrapper startIdleTimeout 확장함수
suspend fun CallWrapper.startIdleTimeout(scope: CoroutineScope) {
    // The previous timeout is fully stopped before the new one starts, so only one idle timeout is
    // ever active.
    releaseJob?.cancelAndJoin()
    releaseJob = scope.launch { IdleTimeoutLambda(this@startIdleTimeout)(this) }
}
