// Stand-in for WebRTC's capture types (CapturerObserver, VideoFrame, SurfaceTextureHelper, TimestampAligner): no frames flow.
package org.webrtc

/** Told of a capturer's start, stop and frames. */
interface CapturerObserver {
    fun onCapturerStarted(success: Boolean)
    fun onCapturerStopped()
    fun onFrameCaptured(frame: VideoFrame?)
}

/** A frame, with its capture time. */
class VideoFrame(val timestampNs: Long)

/** The texture helper of a capture (type only). */
class SurfaceTextureHelper

object TimestampAligner {
    /** WebRTC's clock: monotonic nanoseconds. */
    @JvmStatic
    fun getRtcTimeNanos(): Long = System.nanoTime()
}
