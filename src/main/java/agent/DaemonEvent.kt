package agent

import core.Command

/** A command that the running state turns into a new service state. */
interface NotifierCommand : Command

/** Events of the daemon link that the running state handles. */
enum class DaemonEvent : NotifierCommand { UNATTENDED_OFF, DAEMON_DEATH, REFRESH_SERVICE_STATE, DAEMON_RESET }

/** The agent is attached to the server. */
class AttachOkState : NotifierCommand

/** The attach to the server failed. */
class AttachFaultState : NotifierCommand

/** The daemon's permissions changed; the notifier is registered again. */
class PermChangedState : NotifierCommand

/** The daemon's media-projection grant is obsolete. */
class MpdObsoletedState : NotifierCommand

/** The daemon's media projection has ended. */
class MpdFinishedState : NotifierCommand
