package remote

import agent.LocalFaultType
import core.Command

/** An issue reported with the service start or a fault. */
interface Issue

/** A local [fault]. */
data class FaultIssue(val fault: LocalFaultType) : Issue

/** Unattended mode turned on or off, as the push channel tells. */
enum class PushEvent : Command { ACTIVE_ON, ACTIVE_OFF }

/** The daemon's answer to a start report. */
enum class StartResult { Ok, ResetRequired }
