// Stands in for MiPush's connection statistics (stats events, their recorder and timers, the network state, error info, the disconnect store) under readable-looking names; only compiled (its copies in app.gesture have no caller).
package app.gesture

import android.content.Context
import android.net.NetworkInfo
import java.io.File
import java.io.FileFilter
import java.util.BitSet
import java.util.Hashtable

object StatsTimers {
    /** Start times by stats key. */
    @JvmField
    val timers = Hashtable<Int, Long>()
}

/** One stats event. */
class StatsEvent {
    @JvmField var type = 0
    @JvmField var key = 0
    @JvmField var cost = 0
    @JvmField var netType = 0
    @JvmField var detail: String? = null
    @JvmField var errorMsg: String? = null
    @JvmField val flags = BitSet()

    fun setKey(key: Int) {
        this.key = key
        flags.set(1, true)
    }

    fun setNetType(netType: Int) {
        this.netType = netType
        flags.set(3, true)
    }
}

/** The current network: its [info]. */
class NetState(@JvmField val info: NetworkInfo?)

/** Keeps the recorded events. */
class StatsRecorder {
    val events = ArrayList<StatsEvent>()

    fun createEvent() = StatsEvent()

    @Synchronized
    fun record(event: StatsEvent) {
        events.add(event)
    }

    companion object {
        /** The network the stats are taken on: none is tracked here. */
        @JvmStatic
        fun currentNetwork(): NetState? = null
    }
}

object StatsManager {
    @JvmField
    val recorder = StatsRecorder()
}

/** An error's stats [code] and [message]. */
class ErrorInfo(@JvmField val code: Int, @JvmField val message: String?)

object ConnectionStatsStore {
    @JvmStatic
    fun errorInfoOf(e: java.io.IOException?) = ErrorInfo(1, e?.toString())

    @JvmStatic
    fun exceptionInfoOf(e: Exception?) = ErrorInfo(2, e?.toString())

    /** Keeps the time of the last disconnect. */
    @JvmStatic
    fun recordDisconnect(context: Context, timestamp: Long) {
        context.getSharedPreferences("sp_disconnect_stats", 0).edit().putLong("disconnect_time", timestamp).apply()
    }
}

object IdSupport {
    /** Whether the host resolver may be asked: not here (no MiPush service). */
    @JvmStatic
    fun isSupported() = false

    @JvmStatic
    fun isConnected(info: NetworkInfo) = info.isConnected
}

/** Takes the log files of a directory. */
class LogFileFilter(val kind: Int) : FileFilter {
    override fun accept(file: File) = file.isFile && file.name.endsWith(".log")
}
