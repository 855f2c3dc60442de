/*
 * Turns event codes from the daemon into commands for the agent over Binder. On the daemon side,
 * send writes the interface token and an int, then makes a synchronous transact of EVENT. On the
 * agent side, onTransact checks the token, maps the int through command, and posts any result with
 * Agent.post. Codes other than 1 to 8 map to null and are dropped, but the caller still gets a
 * normal reply.
 */
package agent

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/**
 * The agent's notifier that [state] registers with the daemon: the daemon transacts [EVENT] with an event code,
 * and the matching command goes to the agent (which hands it to the running state).
 */
class NotifyBinder(val state: ActiveRunningState) : Binder(), IInterface {
    /**
     * Registers this object under DESCRIPTOR, so queryLocalInterface in the same process returns
     * it directly.
     */
    init {
        attachInterface(this, DESCRIPTOR)
    }

    override fun asBinder(): IBinder = this

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Other codes, such as the framework's interface query, go to Binder's default handling.
        if (code != EVENT) return super.onTransact(code, data, reply, flags)
        // Throws SecurityException when the token differs, before any payload is read; the read
        // order must match send: token, then int.
        data.enforceInterface(DESCRIPTOR)
        val cmd = command(data.readInt())
        if (cmd != null) Agent.post(cmd)
        // Reply is null only for one-way calls; send passes flags 0, so the daemon's readException
        // finds this header.
        reply?.writeNoException()
        return true
    }

    companion object {
        const val DESCRIPTOR = "com.bralezo.ardp.bridge.INotifier"
        const val EVENT = IBinder.FIRST_CALL_TRANSACTION

        const val REFRESH = 1
        const val DAEMON_RESET = 2
        const val UNATTENDED_OFF = 3
        const val PERM_CHANGED = 4
        const val MPD_OBSOLETED = 5
        const val MPD_FINISHED = 6
        const val ATTACH_OK = 7
        const val ATTACH_FAULT = 8

        /**
         * State codes build a fresh object per event, while the daemon codes reuse shared enum
         * values.
         */
        private fun command(event: Int): NotifierCommand? = when (event) {
            REFRESH -> DaemonEvent.REFRESH_SERVICE_STATE
            DAEMON_RESET -> DaemonEvent.DAEMON_RESET
            UNATTENDED_OFF -> DaemonEvent.UNATTENDED_OFF
            PERM_CHANGED -> PermChangedState()
            MPD_OBSOLETED -> MpdObsoletedState()
            MPD_FINISHED -> MpdFinishedState()
            ATTACH_OK -> AttachOkState()
            ATTACH_FAULT -> AttachFaultState()
            else -> null
        }

        /** The daemon's side: sends [event] to the notifier [binder]. */
        @JvmStatic
        fun send(binder: IBinder, event: Int) {
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            // The finally recycles both parcels even when transact or readException throws.
            try {
                data.writeInterfaceToken(DESCRIPTOR)
                data.writeInt(event)
                binder.transact(EVENT, data, reply, 0)
                // Rethrows an exception written by the notifier; after writeNoException it returns
                // normally.
                reply.readException()
            } finally {
                reply.recycle()
                data.recycle()
            }
        }
    }
}
