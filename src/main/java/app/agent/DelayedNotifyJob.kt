/*
 * After a fixed half-second pause, asks for a capture-format change through the app's action
 * channel.
 */
package app.agent

import com.bralezo.ardp.agent.AgentApp
import app.rtc2.RtcActionCommand
import kotlinx.coroutines.delay

suspend fun DelayedNotifyJob() {
    delay(500)
    AgentApp.actionChannel.send(
        RtcActionCommand.CHANGE_CAPTURE_FORMAT
    )
}
