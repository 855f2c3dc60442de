/*
 * Reports agent status and hashes files. computeBoolFlags checks the agent mode, running state,
 * reporter, battery optimisation, notification permission, daemon reachability and several
 * settings flows, and sets one bit for each condition that holds. collectAgentFlags then renders
 * that mask as lowercase hex. computeMd5 works on its own and reads a file's contents into a
 * 32-digit hex MD5 string. Only defaultConfig is held across calls.
 */
package app.agent3

import agent.ActiveRunningState
import agent.Agent
import agent.device.DeviceInfo
import agent.device.runOnDaemon
import android.content.Context
import android.os.PowerManager
import app.agent.ui.CloseableUtils
import app.common.MpdSuccess
import app.push.ReporterHolder
import app.ui2.AgentUiUtils
import com.bralezo.ardp.agent.AgentApp
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object StatusUtil {
    val defaultConfig = JsonFileDs(false)

    /**
     * Returns agent typed bit flags (hex string)
     */
    suspend fun collectAgentFlags(context: Context): String {
        val flags = computeBoolFlags(context)

        // Only bits 0 to 12 can be set, so the value is never negative and is at most 1fff. For
        // example, adb mode, an active running state and a running service give 3 | 4 | 256 = 263,
        // which is rendered as 107.
        return flags.toUInt().toString(16)
    }

    private suspend fun computeBoolFlags(context: Context): Int {
        var flags = 0
        // The mode sets bits 0 and 1: adb sets both, addon sets bit 1 and isolate sets bit 0.
        // stand, or any other string, sets neither.
        when (CloseableUtils.agentMode()) {
            "adb" ->        flags = flags or (1 shl 1) or 1
            "addon" ->      flags = flags or (1 shl 1)
            "isolate" ->    flags = flags or 1
            "stand" ->       Unit
        }

        if (Agent.stateFlow.value is ActiveRunningState)
            flags = flags or (1 shl 2)

        if (ReporterHolder.reporter != null)
            flags = flags or (1 shl 3)

        // Bit 4 is set when battery optimisation is ignored for the fixed package name; the !!
        // throws if no PowerManager is returned.
        if (context.getSystemService(PowerManager::class.java)!!
                .isIgnoringBatteryOptimizations("example.vendor.app")
        ) {
            flags = flags or (1 shl 4)
        }

        if (Agent.pendingFlow.value == true)
            flags = flags or (1 shl 5)

        val perm = AgentUiUtils.getNotificationStatus(context)
        // Both values of the notification status pair must be true for bit 6 to be set.
        if (perm.first && perm.second)
            flags = flags or (1 shl 6)

        val cfg = AgentApp.config

        // Bit 7 records whether the daemon's device-info call succeeded; any result that is not an
        // MpdSuccess leaves the bit clear.
        if (runOnDaemon<DeviceInfo> { it.getDeviceInfo() } is MpdSuccess<*>)
            flags = flags or (1 shl 7)

        if (AgentApp.serviceFlow.value)
            flags = flags or (1 shl 8)

        if (AgentSettings.screenUnlockAssistanceEnabledFlow.value)
            flags = flags or (1 shl 9)

        if (AgentSettings.isUnattendedFlow.value)
            flags = flags or (1 shl 10)

        // A value of 1 sets bit 11 and a value of 2 sets bit 12; any other value sets neither, so
        // at most one of the two bits is set.
        when (AgentSettings.activateAdbMethodFlow.value) {
            1 -> flags = flags or (1 shl 11)
            2 -> flags = flags or (1 shl 12)
        }
        return flags
    }

    /**
     * Returns null when MD5 is unavailable or the file cannot be opened. A read error is instead
     * rethrown as a RuntimeException. Once the stream is open, it is closed in finally on both
     * paths.
     */
    fun computeMd5(mediaFile: File): String? {
        val digest: MessageDigest

        try {
            digest = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            org.slf4j.LoggerFactory.getLogger("Digest").error("Exception while getting digest", e)
            return null
        }

        val inputStream: InputStream

        try {
            inputStream = FileInputStream(mediaFile)
        } catch (e: FileNotFoundException) {
            org.slf4j.LoggerFactory.getLogger("Digest").error("Exception while getting FileInputStream", e)
            return null
        }

        val buffer = ByteArray(8192)
        var read: Int

        try {
            // read returns -1 at end of file, which ends the loop, and each pass feeds only the
            // bytes actually read into the digest.
            while ((inputStream.read(buffer).also { read = it }) > 0) {
                digest.update(buffer, 0, read)
            }
            val md5sum = digest.digest()
            // A BigInteger with positive sign drops leading zeros, e.g. a digest starting with
            // byte 0f yields only 31 digits, and the padding below restores 32.
            var output = BigInteger(1, md5sum).toString(16)
            // Fill to 32 chars
            output = String.format("%32s", output).replace(' ', '0')
            return output
        } catch (e: IOException) {
            throw RuntimeException("Unable to process file for MD5", e)
        } finally {
            try {
                inputStream.close()
            } catch (e: IOException) {
                org.slf4j.LoggerFactory.getLogger("Digest").error("Exception on closing MD5 input stream", e)
            }
        }
    }

}

// EOF
