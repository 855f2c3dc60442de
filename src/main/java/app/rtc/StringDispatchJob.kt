/*
 * Puts a clipboard task carrying the text and tag on the controller's ordered session queue.
 */
package app.rtc

import app.drawer.PeerClipboardTask

internal class StringDispatchJob(
    private val controller: RtcController,
    private val tag: String
) {
    suspend fun run(value: String) {
        controller.sessionCoroutineQueue.runOrdered(
            null,
            PeerClipboardTask(
                rtcController = controller,
                body = value,
                tag = tag
            )
        )
    }
}
