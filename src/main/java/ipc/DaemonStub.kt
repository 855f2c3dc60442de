package ipc

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/** The addon/isolate daemon's binder interface as the agent calls it. */
interface IDaemon : IInterface {
    /** Registers ([enabled]) or unregisters the agent's notifier binder. */
    fun setNotifier(notifier: IInterface, enabled: Boolean)

    /** The agent stops for the reason at position [reason]; true once the daemon has stopped the services. */
    fun notifyStop(reason: Int): Boolean

    /** The agent started ([build]: rebuilt) with the local faults at positions [faults]; answers a StartResult position. */
    fun reportStart(build: Boolean, faults: IntArray): Int

    /** The agent's local fault changed to the fault at position [fault], or -1 when cleared. */
    fun reportFault(fault: Int)

    /** The media-projection grant the daemon holds. */
    val mpdIntent: Intent?

    /** The agent's call session for the daemon [mode] attaches; the daemon answers through the agent's notifier. */
    fun attachSession(mode: String)
}

/** The daemon's side of [IDaemon] (written by hand in the shape of an AIDL stub), and the proxy the agent gets for a remote daemon. */
abstract class DaemonStub : Binder(), IDaemon {
    init {
        attachInterface(this, DESCRIPTOR)
    }

    override fun asBinder(): IBinder = this

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code < SET_NOTIFIER || code > ATTACH_SESSION) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        val out = reply ?: Parcel.obtain()
        when (code) {
            SET_NOTIFIER -> {
                val binder = data.readStrongBinder()
                val enabled = data.readInt() != 0
                setNotifier(IInterface { binder }, enabled)
                out.writeNoException()
            }
            NOTIFY_STOP -> {
                val done = notifyStop(data.readInt())
                out.writeNoException()
                out.writeInt(if (done) 1 else 0)
            }
            REPORT_START -> {
                val result = reportStart(data.readInt() != 0, data.createIntArray() ?: IntArray(0))
                out.writeNoException()
                out.writeInt(result)
            }
            REPORT_FAULT -> {
                reportFault(data.readInt())
                out.writeNoException()
            }
            ATTACH_SESSION -> {
                attachSession(data.readString()!!)
                out.writeNoException()
            }
            else -> {
                val intent = mpdIntent
                out.writeNoException()
                out.writeTypedObject(intent, 0)
            }
        }
        return true
    }

    private class Proxy(private val remote: IBinder) : IDaemon {
        override fun asBinder(): IBinder = remote

        private fun <T> call(code: Int, write: (Parcel) -> Unit, read: (Parcel) -> T): T {
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            try {
                data.writeInterfaceToken(DESCRIPTOR)
                write(data)
                remote.transact(code, data, reply, 0)
                reply.readException()
                return read(reply)
            } finally {
                reply.recycle()
                data.recycle()
            }
        }

        override fun setNotifier(notifier: IInterface, enabled: Boolean) =
            call(SET_NOTIFIER, { it.writeStrongInterface(notifier); it.writeInt(if (enabled) 1 else 0) }) {}

        override fun notifyStop(reason: Int): Boolean = call(NOTIFY_STOP, { it.writeInt(reason) }) { it.readInt() != 0 }

        override fun reportStart(build: Boolean, faults: IntArray): Int =
            call(REPORT_START, { it.writeInt(if (build) 1 else 0); it.writeIntArray(faults) }) { it.readInt() }

        override fun reportFault(fault: Int) = call(REPORT_FAULT, { it.writeInt(fault) }) {}

        override val mpdIntent: Intent?
            get() = call(GET_MPD, {}) { it.readTypedObject(Intent.CREATOR) }

        override fun attachSession(mode: String) = call(ATTACH_SESSION, { it.writeString(mode) }) {}
    }

    companion object {
        const val DESCRIPTOR = "com.bralezo.ardp.ipc.IDaemon"
        private const val SET_NOTIFIER = IBinder.FIRST_CALL_TRANSACTION
        private const val NOTIFY_STOP = SET_NOTIFIER + 1
        private const val REPORT_START = SET_NOTIFIER + 2
        private const val REPORT_FAULT = SET_NOTIFIER + 3
        private const val GET_MPD = SET_NOTIFIER + 4
        private const val ATTACH_SESSION = SET_NOTIFIER + 5

        /** The daemon behind [binder]: the stub itself in this process, else a proxy. */
        @JvmStatic
        fun asInterface(binder: IBinder): IDaemon =
            binder.queryLocalInterface(DESCRIPTOR) as? IDaemon ?: Proxy(binder)
    }
}
