/*
 * Polls DownloadManager about once per second for one download id until it fails, succeeds or its
 * record disappears, then acts on that outcome. A cancel or a failure shows a toast on the main
 * thread. A success is installed only if the APK file exists and its MD5 equals pkgInfo.md5, and
 * the version code and name are saved before installation. Exceptions are logged and not rethrown.
 * The finally block always clears UpdateUtils.apkDownloadInProgress, whether the method returns
 * normally, returns early or throws.
 */
package app.agent3

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import com.bralezo.ardp.agent.utils.JsonOtaPkgInfo
import org.slf4j.LoggerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Status used when the download record is no longer found
private const val STATUS_CANCELED = 32

class ApkDownloadTask(
    private val downloadManager: DownloadManager,
    private val downloadId: Long,
    private val appContext: Context,
    private val pkgInfo: JsonOtaPkgInfo,
) {
    suspend fun run() {
        try {
            // -1 means no final state is known yet. Each pass ends the loop only if some branch
            // assigns a final status.
            var downloadStatus = -1
            while (downloadStatus == -1) {
                val query = DownloadManager.Query().setFilterById(downloadId)
                val cursor: Cursor = downloadManager.query(query)
                if (cursor.moveToFirst()) {
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    println("download status : $status")

                    when (status) {
                        DownloadManager.STATUS_FAILED -> {
                            LoggerFactory.getLogger("utils.misc.kt").debug("download failed")
                            downloadStatus = DownloadManager.STATUS_FAILED
                        }

                        DownloadManager.STATUS_SUCCESSFUL -> {
                            downloadStatus = DownloadManager.STATUS_SUCCESSFUL
                        }

                        DownloadManager.STATUS_RUNNING -> {
                            val total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                            // A negative total size (-1: not reported yet) keeps polling.
                            if (total >= 0) {
                                val downloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                                // Example: 2,500,000 of 10,000,000 bytes gives 0.25 * 100 = 25. A
                                // total of 0 yields NaN or Infinity in float math, not an
                                // exception, and the value is only printed.
                                val progress = ((downloaded.toFloat() / total) * 100).toInt()
                                println("download progress : downloaded:$downloaded total:$total $progress")
                            } else {
                                LoggerFactory.getLogger("utils.misc.kt").warn("total($total) less than 0  ")
                            }
                        }

                        // Pending and paused leave downloadStatus at -1, so polling simply
                        // continues.
                        DownloadManager.STATUS_PENDING, DownloadManager.STATUS_PAUSED -> {
                        }
                    }
                } else {
                    LoggerFactory.getLogger("utils.misc.kt").warn("no record ,mybe the user has actively cancelled")
                    // An empty cursor means the download record is gone, which is treated as a
                    // user cancel instead of a failure.
                    downloadStatus = STATUS_CANCELED
                }
                cursor.close()
                if (downloadStatus == -1) {
                    // The delay runs only while the download is unfinished, so a final state exits
                    // the loop without waiting.
                    delay(1000L)
                }
            }
            if (downloadStatus == STATUS_CANCELED) {
                // Users take the initiative to cancel the download
                withContext(Dispatchers.Main) {
                    ShowDownloadCancelledToast(appContext)
                }
            } else if (downloadStatus == DownloadManager.STATUS_FAILED) {
                // Download error
                withContext(Dispatchers.Main) {
                    ShowDownloadFailedToast(appContext)
                }
            } else if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                val apkFile = UpdateUtils.getDownloadedApkFile(appContext)
                // A missing file or an MD5 mismatch returns before any setting is written or
                // install starts. The finally block still clears the in-progress flag.
                if (!apkFile.exists() || StatusUtil.computeMd5(apkFile) != pkgInfo.md5) {
                    LoggerFactory.getLogger("utils.misc.kt").error("Downloaded file not match the latest version")
                    return
                }
                LoggerFactory.getLogger("utils.misc.kt").debug("apk Download finish, goto install")
                // The version is recorded only after verification, so stored values match the file
                // that was checked.
                AgentSettings.setDownloadedApkVerCode(pkgInfo.vcode, appContext)
                AgentSettings.setDownloadedApkVerName(appContext, pkgInfo.vname)
                UpdateUtils.installApk(appContext, apkFile)
            }
        } catch (e: Throwable) {
            LoggerFactory.getLogger("utils.misc.kt").error("doUpdate", e)
        } finally {
            UpdateUtils.apkDownloadInProgress.set(false)
        }
    }
}
