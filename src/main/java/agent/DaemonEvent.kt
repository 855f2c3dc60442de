package agent

import core.Command

/** A command that the running state turns into a new service state. */
interface ActiveState4 : Command

/** Events of the daemon link that the running state handles. */
enum class DaemonEvent : ActiveState4 { UNATTENDED_OFF, DAEMON_DEATH, REFRESH_SERVICE_STATE, DAEMON_RESET }

/** The agent is attached to the server. */
class AttachOkState : ActiveState4

/** The attach to the server failed. */
class AttachFaultState : ActiveState4

/** The daemon's permissions changed; the notifier is registered again. */
class PermChangedState : ActiveState4

/** The daemon's media-projection grant is obsolete. */
class MpdObsoletedState : ActiveState4

/** The daemon's media projection has ended. */
class MpdFinishedState : ActiveState4
