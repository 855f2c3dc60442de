package tracking

import agent.Agent
import org.slf4j.LoggerFactory

/** The kind of a local fault as tracked; a detected reboot takes the place of the fault's own kind. */
enum class FaultKind { LinuxReboot, AndroidReboot, DaemonMissed, A11yMissed, MpdMissed, MpdObsoleted, MpdFinished }

/** Why the service stopped, as tracked under [key]. */
enum class StopTrackReason(val key: String) {
    ManualStop("manual_stop"),
    ResetAddon("reset_addon"),
    UnattendedModeChanged("unattended_mode_changed"),
    ArdpServerAddrChanged("ardp_server_addr_changed"),
    ConfirmLinuxReboot("confirm_linux_reboot"),
    ConfirmAndroidReboot("confirm_android_reboot"),
    ConfirmAppUpgrade("confirm_app_upgrade"),
    ConfirmDaemonMissedAddon("confirm_daemon_missed_addon"),
    ConfirmDaemonMissed("confirm_daemon_missed"),
    ConfirmA11yMissedAddon("confirm_a11y_missed_addon"),
    ConfirmA11yMissed("confirm_a11y_missed"),
    ConfirmMpdMissedAddon("confirm_mpd_missed_addon"),
    ConfirmMpdMissed("confirm_mpd_missed"),
    ConfirmMpdObsoleted("confirm_mpd_obsoleted"),
    ConfirmMpdFinished("confirm_mpd_finished"),
    ConfirmUnknown("confirm_unknown"),
    Unknown("unknown"),
}

/** Tracking of events the service triggers. */
object TriggeredEvents {
    /** Tracks a local fault of [kind] as `local_fault`. */
    fun trackLocalFault(kind: FaultKind) {
        LoggerFactory.getLogger("TriggeredEvents").info("trackLocalFault called, kind: $kind")
        Agent.analytics?.track("local_fault", mapOf("kind" to kind.name))
    }
}
