/*
 * Lists detailed hang-up reasons, each mapped to a short code string; DeviceUpMsg.ofHangup sends
 * that code, or an empty string when no note is given.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

enum class HangNote(val value: String) {
    LocalFault("lfault"),
    AnotherRingingCallExists("has_ring"),
    PeerIdleTimeout("idle_to"),
    DaemonMissed("dm_miss"),
    MpdMissed("mpd_miss"),
    A11yMissed("a11y_miss"),

    /**
     * Entries prefixed RequestVideoSource cover failures while setting up the video source and its
     * capturer.
     */
    RequestVideoSourceCreateSurfaceTextureHelperFailed("rvs_surface_fail"),

    RequestVideoSourceCreateVideoSourceFailed("rvs_vs_fail"),

    // RequestVideoSource:创建ScreenCapturer时
    RequestVideoSourceCreateScreenCapturerFailedMpdNotInDaemon("rvs_dm_no_mpd"),
    RequestVideoSourceCreateScreenCapturerFailedDaemonNotAvailable("rvs_dm_not_avail"),

    RequestVideoSourceInitializeCapturerFailed("rvs_capturer_failed"),

    // RequestVideoSource: ScreenCapturer startCapturer 时
    RequestVideoSourceStartCapturerSecurityExceptionMpd("rvs_mpd_sec_except"),
    RequestVideoSourceStartCapturerObsoleteMpd("rvs_mpd_obsolete"),
    RequestVideoSourceStartCapturerSecurityExceptionAdb("rvs_adb_except"),

    // PeerConnection
    PeerConnectionInitFailed("pc_init_fail"),
    /**
     * The remaining entries cover peer-connection, track and session-description failures.
     */
    AddVideoTrackFailed("add_vt_fail"),

    RtcClosedUnexpectedly("rtc_close_unexp"),

    CreateOfferFailed("c_offer_fail"),

    SetLocalDescriptionFailed("s_ldesc_fail"),
}
