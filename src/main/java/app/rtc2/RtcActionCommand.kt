package app.rtc2

/** An action for the call agent, sent on AgentApp.actionChannel. */
enum class RtcActionCommand : RtcCommand {
    /** The screen capture is to take the screen's current format (app.agent.DelayedNotifyJob). */
    CHANGE_CAPTURE_FORMAT,
}
