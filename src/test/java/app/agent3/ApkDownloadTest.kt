package app.agent3

import android.app.DownloadManager
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import app.actions.ActionRunnable
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.agent.utils.JsonOtaPkgInfo
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import testing.pump

/** The APK download (ActionRunnable 14 → DownloadManager → ApkDownloadTask) and its MD5 check; the test plays the DownloadManager. */
@RunWith(RobolectricTestRunner::class)
class ApkDownloadTest {
    private val app: AgentApp = ApplicationProvider.getApplicationContext()
    private val bytes = "apk 42".toByteArray()

    @After
    fun reset() {
        UpdateUtils.getDownloadedApkFile(app).delete()
        runBlocking { AgentSettings.setDownloadedApkVerCode(0, app); AgentSettings.setDownloadedApkVerName(app, "") }
        // FileProvider keeps its roots per authority for the JVM; this test's roots die with its sandbox.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Starts the download of version 42 announced with [md5] and lets it finish with [bytes]. */
    private fun download(md5: String) {
        ActionRunnable(app, 14, JsonOtaPkgInfo(app.packageName, 42, "9.42", bytes.size, md5, "http://127.0.0.1/apk/42")).invoke()
        val dm = app.getSystemService(DownloadManager::class.java)
        val shadow = Shadow.extract<ShadowDownloadManager>(dm)
        val request = shadow.getRequest(0)
        val shadowRequest = Shadow.extract<ShadowDownloadManager.ShadowRequest>(request)
        // Running before the server has told the size (-1): the task keeps polling.
        shadowRequest.status = DownloadManager.STATUS_RUNNING
        shadowRequest.totalSize = -1
        Thread.sleep(1500)
        UpdateUtils.getDownloadedApkFile(app).apply { parentFile!!.mkdirs(); writeBytes(bytes) }
        shadowRequest.status = DownloadManager.STATUS_SUCCESSFUL
        pump { !UpdateUtils.apkDownloadInProgress.get() }
    }

    @Test
    fun aMatchingMd5StoresTheVersionAndOffersTheInstall() {
        download(MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) })
        pump { AgentSettings.downloadedApkVerNameFlow.state.value == "9.42" }
        assertEquals(42, AgentSettings.downloadedApkVerCodeFlow.state.value)
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun aWrongMd5IsRefused() {
        download("0123456789abcdef0123456789abcdef")
        assertNotEquals(42, AgentSettings.downloadedApkVerCodeFlow.state.value)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
