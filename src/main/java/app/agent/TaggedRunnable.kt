package app.agent

/** A named task for the app's ordered task queue under the name the remote audio source uses: [app.rtc2.ChannelMessage]. */
typealias TaggedRunnable = app.rtc2.ChannelMessage
