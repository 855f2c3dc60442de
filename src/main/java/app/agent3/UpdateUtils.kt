/*
 * Groups update, device and formatting helpers in one object whose members Java reaches as statics
 * through @JvmStatic and @JvmField. The update path runs through four helpers: fetchLatestPkgInfo
 * asks the OTA endpoint for the latest package record, getDownloadedApkFile fixes the single
 * location of the downloaded APK, installApk hands that file to the system installer, and
 * deleteDownloadedApk removes it and refreshes the update status. Each network helper opens a
 * fresh Ktor CIO client and closes it after one request. apkDownloadInProgress is the only mutable
 * state the object holds.
 */
package app.agent3

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.PowerManager
import android.os.Vibrator
import android.provider.Settings
import android.text.TextUtils
import android.view.WindowManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.FileProvider
import app.agent.UpdateException
import app.common.openUri
import app.agent2.ApiUrls
import app.util.VibrationPattern
import agent.device.DeviceInfo
import com.google.gson.GsonBuilder
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.agent.utils.JsonOtaPkgInfo
import com.bralezo.ardp.agent.utils.JsonOtaPkgInfoList
import com.bralezo.ardp.libdevicecomm.gsonhelper.JsonDeserializerWithOptions
import com.bralezo.ardp.libdevicecomm.rtc.Size
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.net.URL
import java.nio.file.Paths
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/** The update, download and device helpers that Java and Kotlin callers reach as UpdateUtils.x. */
object UpdateUtils {
/**
 * Starts false; being atomic, its reads and writes stay consistent when several threads check or
 * set it.
 */
@JvmField
val apkDownloadInProgress = AtomicBoolean(false)

/** This app's version name, as the settings show it. */
@JvmStatic
fun versionName(): String =
    AgentApp.App.packageManager.getPackageInfo(AgentApp.App.packageName, 0).versionName.orEmpty()

// Bright screen lock; when requested it also turns the screen on as it is acquired
@JvmStatic
fun Context.lightUpScreen(timeout: Long, screenOff: Boolean) {
    // The screenOff flag adds ACQUIRE_CAUSES_WAKEUP, so the lock also switches a dark screen on
    // rather than only keeping a lit one bright.
    val lock = getSystemService(PowerManager::class.java)!!.newWakeLock(
        (if (screenOff) PowerManager.ACQUIRE_CAUSES_WAKEUP else 0)
                or PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "agent::lightup"
    )
    // A timed acquire releases itself after timeout milliseconds, which is why no release call
    // follows.
    lock.acquire(timeout)
}

@JvmStatic
fun getCurrentProcessName(): String {
    // Any failure reading the file leaves this empty string as the result.
    var processName = ""
    try { //读取进程名
        val file = File("/proc/" + android.os.Process.myPid() + "/cmdline")
        processName = file.readText()
        // cmdline ends in NUL bytes, so they are stripped to leave the bare process name.
        processName = processName.trimEnd('\u0000')
    } catch (e: Exception) {
    }
    return processName
}

@JvmStatic
@Throws(UpdateException::class)
suspend fun fetchLatestPkgInfo(): JsonOtaPkgInfo? {
    val client = HttpClient(CIO)
    val resp = client.use {
        it.get(ApiUrls.otaUrl + "/version.php") {
            url {
                parameters.append("pkgname", "top.bralezo.ardp.agentpro")
                parameters.append("version", "latest")
            }
        }
    }
    println(resp.bodyAsText())
    val json = resp.bodyAsText()
    val gson = GsonBuilder()
        .registerTypeAdapter(
            JsonOtaPkgInfoList::class.java,
            JsonDeserializerWithOptions<JsonOtaPkgInfoList>()
        ).create()
    val result =
        gson.fromJson<JsonOtaPkgInfoList>(json, JsonOtaPkgInfoList::class.java)
    // Any non-zero code becomes an UpdateException with code 10, carrying the server's code and
    // text.
    if (result.code != 0) {
        throw UpdateException("result.code is not 0: code:${result.code} text:${result.text}", 10)
    }
    // The record list is expected to hold at most one entry; several throw, one is returned, and
    // none yields null.
    if (result.result.size > 1) {
        throw UpdateException("more than one results of latest version")
    }
    return if (result.result.size == 1)
        result.result[0]
    else
        null
}

@JvmStatic
fun deleteDownloadedApk(context: Context) {
    // The path comes from getDownloadedApkFile, so deletion targets the same file the installer
    // would use.
    val file = getDownloadedApkFile(context)
    if (file.exists()) {
        file.delete()
    }

    val scope = CoroutineScope(Dispatchers.IO)
    // The notifier runs in a new IO scope that is never cancelled, so this method returns before
    // the status update finishes.
    scope.launch { UpdateStatusNotifier(context).run() }

}

@JvmStatic
fun getDisplaySize(context: Context, displayId: Int): Size {
    val displayMgr = context.getSystemService(DisplayManager::class.java)!!
    val display = displayMgr.getDisplay(displayId)

    val displayCtx = context.createDisplayContext(display)
    val wndMgr = displayCtx.getSystemService(WindowManager::class.java)!!

    val width: Int
    val height: Int

    // From API 30, maximumWindowMetrics gives the full bounds; older versions use getRealSize,
    // which also counts system bars.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val maxMetrics = wndMgr.maximumWindowMetrics
        val maxBounds = maxMetrics.bounds
        width = maxBounds.width()
        height = maxBounds.height()
    } else {
        val defaultDisplay = wndMgr.defaultDisplay
        val point = Point()
        defaultDisplay.getRealSize(point)
        width = point.x
        height = point.y
    }

    return Size(width, height)
}

@JvmStatic
fun installApk(context: Context, apkfile: File) {
    println("installing ${apkfile.path}")

    var apk = Intent(Intent.ACTION_VIEW)

    // The content URI must use the provider authority this app declares, or getUriForFile throws.
    val uri = FileProvider.getUriForFile(
        context, "top.bralezo.ardp.agentpro.provider", apkfile
    )

    apk.setDataAndType(uri, "application/vnd.android.package-archive")
    // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
    // installer open the content URI.
    apk.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    apk.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(apk)
}

@JvmStatic
suspend fun openAddonPage(context: Context) {
    val url = "https://addon.example/addon?id=${DeviceInfo.termId}#/desc"

    // Building a URL makes a malformed address fail here with an exception, before any launch.
    val url2 = URL(url)

    val customTabsIntent = CustomTabsIntent.Builder().build()

    // A Custom Tab is tried first, and any exception falls back to openUri with the same address.
    try {
        customTabsIntent.launchUrl(context, Uri.parse(url2.toString()))
    } catch (e: Exception) {
        context.openUri(url2.toString())
    }
}

@JvmStatic
fun formatDateTime(dateTime: Date): String {
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(dateTime)
}

@JvmStatic
fun formatDateString(dateTime: String): String {
    var result = dateTime
    // For strings of at least six characters, a dash goes after the fourth, so "202405" becomes
    // "2024-05"; shorter strings come back unchanged.
    if (dateTime.length >= 6) {
        result = "${dateTime.substring(0, 4)}-${dateTime.substring(4)}"
    }
    return result
}

@JvmStatic
fun getDownloadedApkFile(context: Context): File {
    val downloadsDir =
        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    // Both branches name the same latest.apk in the app's external Downloads folder; from O on, a
    // null folder throws through the !! operator.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        File(downloadsDir, "latest.apk")
    } else {
        File(Paths.get(downloadsDir!!.path, "latest.apk").toString())
    }
}

@JvmStatic
suspend fun fetchServerTime(): Long? {
    try {
        val client = HttpClient(CIO)
        val resp = client.use {
            it.get(ApiUrls.apiUrl + "/misc/time")
        }
        if (resp.status == HttpStatusCode.OK) {
            // A body that is not a plain number throws NumberFormatException, which the catch
            // below logs before returning null.
            return resp.bodyAsText().toLong()
        } else {
            ApiLogger.logWarn("getCurTimeFromServer failed", "status:${resp.status}")
            return null
        }
    } catch (ex: Exception) {
        ApiLogger.logError("getCurTimeFromServer failed", ex)
        return null
    }
}

@JvmStatic
fun getEnabledAccessibilityServices(context: Context): List<String> {
    val settingValue =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)

    // TextUtils.isEmpty covers both a null and an empty setting, and either yields an empty list.
    if (!TextUtils.isEmpty(settingValue)) {
        val result = ArrayList<String>()
        val mStringColonSplitter = TextUtils.SimpleStringSplitter(':')
        mStringColonSplitter.setString(settingValue)
        while (mStringColonSplitter.hasNext()) {
            val accessibilityService = mStringColonSplitter.next()
            // Entries look like package/class, so only the part before the first slash is kept;
            // "a.b/.S:c.d/c.d.T" gives [a.b, c.d].
            val xx = accessibilityService.split("/".toRegex())
            val r = xx.dropLastWhile {
                it.isEmpty()
            }.toTypedArray()
            // An empty entry splits to one empty part, which dropLastWhile removes, so it adds
            // nothing.
            if (r.isNotEmpty()) {
                result.add(r.first())
            }
        }
        return result
    }
    return emptyList()

}

@JvmStatic
suspend fun fetchPublicIp(): String? {
    var resp: HttpResponse? = null
    var ip: String

    try {


        val client = HttpClient(CIO)
        resp = client.use {
            it.get(ApiUrls.apiUrl + "/misc/ipv4")
        }


        // A non-200 status returns an empty string, not null; null means only that the request
        // threw.
        ip = if (resp.status == HttpStatusCode.OK) {
            resp.bodyAsText()
        } else {
            ""
        }
    } catch (ex: Exception) {
        ApiLogger.logError("getMyIp", ex)
        return null
    }
    return ip
}

@JvmStatic
fun formatDuration(seconds: Int): String {
    // 计算小时、分钟和秒
    val minutes = seconds / 60
    // Worked example: 3725 gives minutes 62, seconds 5, hours 1 and remaining minutes 2, so
    // "01:02:05"; 65 gives "01:05" with no hour field.
    val remainingSeconds = seconds % 60
    val hours = minutes / 60
    val remainingMinutes = minutes % 60

    // 构建时间字符串
    val sb = StringBuilder()
    // The hour field appears only when hours is positive, so durations under an hour use the
    // shorter mm:ss form.
    if (hours > 0) sb.append("${hours.toString().padStart(2, '0')}:")
    sb.append("${remainingMinutes.toString().padStart(2, '0')}:")
    sb.append(remainingSeconds.toString().padStart(2, '0'))
    return sb.toString()
}

@JvmStatic
fun isBuggyDevice(): Boolean {
    // True on API 34 and later, or on the one listed model while it runs API 31 or 32.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ||
            Build.MODEL == "22011211C" && (Build.VERSION.SDK_INT == Build.VERSION_CODES.S || Build.VERSION.SDK_INT == Build.VERSION_CODES.S_V2)
}

@JvmStatic
val isStateReady: Boolean
    get() {
        // Ready means only the exact state value 3; any other value, including null, reads as not
        // ready.
        return AppStateHolder.state.value == 3
    }

@JvmStatic
fun Context.vibrateShort() {
    // From O the pattern comes from VibrationPattern.shortEffect(); older versions use the plain
    // 100 millisecond vibrate call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        getSystemService(Vibrator::class.java)!!
            .vibrate(VibrationPattern.shortEffect())
    } else {
        getSystemService(Vibrator::class.java)!!
            .vibrate(100)
    }
}
}
