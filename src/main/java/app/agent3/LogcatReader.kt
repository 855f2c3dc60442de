package app.agent3

import java.io.IOException

/** Reads this process's logcat buffer as text. */
class LogcatReader {
    /** The logcat dump, or a line saying why it could not be read. */
    fun run(): String = try {
        val process = ProcessBuilder("logcat", "-d", "-v", "threadtime").redirectErrorStream(true).start()
        process.inputStream.bufferedReader().use { it.readText() }.also { process.waitFor() }
    } catch (e: IOException) {
        "logcat unavailable: ${e.message}\n"
    }
}
