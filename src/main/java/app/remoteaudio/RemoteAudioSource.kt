/*
 * Disposes a remote audio record by sending a task through AgentApp.taskChannel rather than doing
 * the work in the caller. When the task runs, it disposes right away if recordState is active;
 * otherwise it launches the disposal on Dispatchers.IO. The disposal asks the daemon to destroy
 * the record only in "adb" mode, and it logs every failure instead of throwing.
 */
package app.remoteaudio

import app.rtc2.ChannelMessage
import app.agent3.TaggedLogger
import app.common.Failure
import app.session.AudioRecordState
import com.bralezo.ardp.agent.AgentApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.webrtc.AudioSource

class RemoteAudioSource(
    val settings: RemoteSettings,
    val audioSource: AudioSource,
    val recordState: AudioRecordState,
) {
    /**
     * Returns once the task has been sent; the disposal itself runs later, whenever the channel's
     * consumer executes the message.
     */
    suspend fun dispose() {
        TaggedLogger.logTrace("RemoteAudioSource", "dispose called")
        val task = ChannelMessage("RemoteAudioSource.dispose") {
            if (!recordState.active) {
                TaggedLogger.logTrace("RemoteAudioSource", "deferred dispose RemoteRecord")
                // A fresh Job is stored in recordState.job before the launch, but the launched
                // coroutine runs in its own new scope and is not a child of that Job.
                recordState.job = Job()
                CoroutineScope(Dispatchers.IO).launch {
                    doDisposeRemoteRecord(this@RemoteAudioSource)
                }
            } else {
                TaggedLogger.logTrace("RemoteAudioSource", "direct dispose RemoteRecord")
                doDisposeRemoteRecord(this@RemoteAudioSource)
            }
        }
        AgentApp.taskChannel.send(task)
    }
    companion object {
        suspend fun doDisposeRemoteRecord(source: RemoteAudioSource) {
            TaggedLogger.logTrace("RemoteAudioSource", "doDisposeRemoteRecord call")
            try {
                val result = AgentApp.runOnDaemon {
                    // destroyAudioRecord is called only in "adb" mode and needs
                    // settings.callbackStub to be a RecordCallbackStub; any other mode just logs a
                    // warning.
                    if (it.mode == "adb") {
                        it.destroyAudioRecord(source.settings.callbackStub as RecordCallbackStub)
                        TaggedLogger.logTrace("RemoteAudioSource", "remoteAudioSource disposed")
                    } else {
                        TaggedLogger.logWarn(
                            "RemoteAudioSource",
                            "failed to dispose remoteAudioSource, daemon mode[${it.mode}] is not adb"
                        )
                    }
                }
                // A Failure returned by runOnDaemon is logged with its error and not rethrown.
                if (result is Failure) {
                    TaggedLogger.logWarn(
                        "RemoteAudioSource",
                        "failed to dispose remoteAudioSource,  error: ${result.error}"
                    )
                }
            } catch (e: Exception) {
                // Exceptions from the daemon call or the stub cast are logged and swallowed here,
                // so doDisposeRemoteRecord does not throw them to its caller.
                TaggedLogger.logWarn(
                    "RemoteAudioSource",
                    "failed to dispose remoteAudioSource,  exception: $e"
                )
            }
        }
    }
}
