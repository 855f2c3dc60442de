package event

import remote.Issue

/** Why the service is being started: rebuilt (process restart) or started by hand. */
enum class ActiveAction { Build, ManualStart }

/**
 * Why the service stops. ActiveRunningState maps these by position, so the order is fixed: 3, 10-12 and 19-30 are
 * the tracked reasons; the Reserved positions are reasons this build never raises.
 */
enum class ActiveStopReason {
    Unknown, FailedToRequestDaemonDuringStarting, DuplicateTid, ManualStop,
    Reserved4, Reserved5, Reserved6, Reserved7, Reserved8, Reserved9,
    ResetAddon, UnattendedModeChanged, ArdpServerAddrChanged,
    Reserved13, Reserved14, Reserved15, Reserved16, Reserved17, Reserved18,
    ConfirmLinuxReboot, ConfirmAndroidReboot, ConfirmAppUpgrade, ConfirmDaemonMissedAddon, ConfirmDaemonMissed,
    ConfirmA11yMissedAddon, ConfirmA11yMissed, ConfirmMpdMissedAddon, ConfirmMpdMissed, ConfirmMpdObsoleted,
    ConfirmMpdFinished, ConfirmUnknown,
}

/** Sent on the daemon link when the local fault is gone. */
class FaultCleared

/** Sent on the daemon link when a local fault [issue] appears or changes. */
data class FaultRaised(val issue: Issue)
