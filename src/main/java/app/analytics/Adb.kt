package app.analytics

import app.agent.ui.CloseableUtils
import com.bralezo.wadb.Device
import com.bralezo.wadb.Shell
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import torsavio.AdbWifiHelper

/** Runs [block] against the wireless-ADB connection; without a connection nothing runs. */
suspend fun adb(block: suspend AdbScope.() -> Unit) {
    val device = AdbWifiHelper.device ?: return
    AdbScope(device).block()
}

/** What an [adb] block reads; each answer is empty when it can't be read. */
class AdbScope(private val device: Device) {
    /** The mode the helper daemon runs in. */
    fun daemonMode(): String = CloseableUtils.currentDaemonMode()

    /** The pid of the daemon's engine (adbdaemon). */
    suspend fun enginePid(): String = shell("pidof adbdaemon")

    /** The system property [name]. */
    suspend fun getProp(name: String): String = shell("getprop $name")

    /** The trimmed output of [command] run over the ADB shell; empty when it fails or takes over 5 s. */
    private suspend fun shell(command: String): String {
        val out = ByteArrayOutputStream()
        val exit = CompletableDeferred<Int>()
        val shell = try {
            object : Shell(device) {
                override fun onClose(result: Int) { exit.complete(-1) }
                override fun onExit(exitCode: Int) { exit.complete(exitCode) }
                override fun onLaunch(result: Int) {}
                override fun onReady(result: Int) {}
                override fun onStderr(data: ByteArray) {}
                override fun onStdout(data: ByteArray) { synchronized(out) { out.write(data) } }
            }
        } catch (e: Exception) {
            return ""
        }
        return shell.use {
            try {
                it.launch(command, "dumb", 80, 40)
            } catch (e: Exception) {
                return ""
            }
            if (withTimeoutOrNull(5000) { exit.await() } == 0) synchronized(out) { out.toString().trim() } else ""
        }
    }
}
