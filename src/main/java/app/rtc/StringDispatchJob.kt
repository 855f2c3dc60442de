package app.rtc

import app.drawer.PeerClipboardTask

internal class StringDispatchJob(
    private val config: RtcController,
    private val tag: String
) {
    suspend fun run(value: String) {
        // Goes through the session queue so string bodies run in order.
        config.sessionCoroutineQueue.runOrdered(
            null,
            PeerClipboardTask(
                rtcController = config,
                body = value,
                tag = tag
            )
        )
    }
}
