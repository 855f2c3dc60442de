package app.remoteaudio

/** The source of the device's playback audio for a call (captured through the daemon in adb mode). */
class PlaybackCaptureSource
