package app.rtc2

/** A named task for the app's ordered task queue (AgentApp.channel). */
class ChannelMessage(val name: String, val block: suspend () -> Unit)
