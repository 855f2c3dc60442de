package app.remoteaudio

/** The settings of a remote audio source: [callbackStub] is the [RecordCallbackStub] its daemon record reports to. */
class RemoteSettings(val callbackStub: Any?)
