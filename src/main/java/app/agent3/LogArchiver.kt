/*
 * Builds an in-memory ZIP of diagnostics and returns its bytes. The archive holds the logcat text
 * from LogcatReader, read on the IO dispatcher, as logcat.log. It also holds every regular file
 * under the app's files/logs directory, each stored at its path relative to logs/.
 */
package app.agent3

import agent.device.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class LogArchiver {
    suspend fun run(): ByteArray {
        val logCatResult = withContext(Dispatchers.IO) {
            LogcatReader().run()
        }
        val outputStream = ByteArrayOutputStream()
        // use closes the ZipOutputStream before toByteArray runs, which writes the archive's
        // central directory. Reading outputStream inside the block would give an incomplete ZIP.
        ZipOutputStream(outputStream).use { zos ->
            // Add logcat file
            zos.putNextEntry(ZipEntry("logcat.log"))
            zos.write(logCatResult.toByteArray())
            zos.closeEntry()

            // Add log files from logs directory
            val logsDir = File(DeviceInfo.agentApp.filesDir, "logs")
            if (logsDir.exists() && logsDir.isDirectory) {
                // walkTopDown descends into subdirectories, so files/logs/a/b.txt becomes entry
                // logs/a/b.txt. Directories get no entries of their own.
                logsDir.walkTopDown().forEach { file ->
                    if (file.isFile) {
                        val relativePath = "logs/" + file.relativeTo(logsDir).path
                        zos.putNextEntry(ZipEntry(relativePath))
                        FileInputStream(file).use { inputStream ->
                            val buffer = ByteArray(8192)
                            var length: Int
                            // read returns -1 at end of stream, which ends the copy. Each chunk
                            // writes only the bytes actually read.
                            while (inputStream.read(buffer).also { read ->
                                    length = read
                                } >= 0) {
                                zos.write(buffer, 0, length)
                            }
                        }
                        zos.closeEntry()
                    }
                }
            }
        }
        return outputStream.toByteArray()
    }
}
