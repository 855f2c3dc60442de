/*
 * Exercises UpdateUtils against the Backend rule. The update check picks from the server's package
 * list, installApk opens the downloaded file through a content URI, and deleteDownloadedApk
 * removes the file and resets the stored version.
 */
package app.agent3

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.bralezo.ardp.agent.AgentApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import testing.Backend

/** The update check, the install of a downloaded APK and the clean-up of a stale one, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val app: AgentApp = ApplicationProvider.getApplicationContext()
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    /**
     * Builds one server package entry with version name 9.<vcode> and download address <server
     * url>/apk/<vcode>.
     */
    private fun pkg(name: String, vcode: Int) =
        BackendServer.Pkg(name, vcode, "9.$vcode", "0123456789abcdef0123456789abcdef", "${server.url}/apk/$vcode", 1000)

    @Test
    fun updateCheckFindsTheNewestPackageOfThisApp() {
        // With no packages on the server, the check returns null.
        assertNull(runBlocking { UpdateUtils.fetchLatestPkgInfo() })
        // Two newer packages of this app and one of another. The check must return versionCode + 5
        // and skip other.app, whatever its 999 compares to.
        server.packages += listOf(pkg(app.packageName, AgentApp.versionCode + 1), pkg(app.packageName, AgentApp.versionCode + 5), pkg("other.app", 999))
        val info = runBlocking { UpdateUtils.fetchLatestPkgInfo() }!!
        assertEquals(AgentApp.versionCode + 5, info.vcode)
        assertTrue(info.vcode > AgentApp.versionCode)
        assertEquals("${server.url}/apk/${info.vcode}", info.addr)
    }

    @Test
    fun downloadedApkIsInstalledThroughTheFileProvider() {
        // The file is named latest.apk, which becomes the last segment of the content URI.
        val apk = UpdateUtils.getDownloadedApkFile(app).apply { parentFile!!.mkdirs(); writeText("apk") }
        assertEquals("latest.apk", apk.name)
        UpdateUtils.installApk(app, apk)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The content URI is built from the provider authority and the path root named download.
        assertEquals("content://top.bralezo.ardp.agentpro.provider/download/latest.apk", intent.data.toString())
        assertEquals("application/vnd.android.package-archive", intent.type)
        // Read permission is granted on the URI so the receiving installer can open it. The read
        // below proves the URI resolves to the written file.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals("apk", app.contentResolver.openInputStream(intent.data!!)!!.reader().readText())
    }

    @Test
    fun deletingAStaleApkAlsoClearsItsRecord() {
        val apk = UpdateUtils.getDownloadedApkFile(app).apply { parentFile!!.mkdirs(); writeText("old") }
        runBlocking {
            AgentSettings.setDownloadedApkVerCode(7, app)
            AgentSettings.setDownloadedApkVerName(app, "0.7")
        }
        UpdateUtils.deleteDownloadedApk(app)
        assertFalse(apk.exists())
        // The stored version is cleared later rather than during the call. The loop waits up to 10
        // s for the name to become empty before asserting.
        val end = System.currentTimeMillis() + 10_000
        while (AgentSettings.downloadedApkVerNameFlow.state.value != "" && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(0, AgentSettings.downloadedApkVerCodeFlow.state.value)
        assertEquals("", AgentSettings.downloadedApkVerNameFlow.state.value)
        assertEquals(0, runBlocking { getIntPref(app, PrefKey.DOWNLOADED_APK_VER_CODE) })
    }
}
