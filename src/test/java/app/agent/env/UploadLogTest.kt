package app.agent.env

import androidx.test.core.app.ApplicationProvider
import app.agent3.AgentSettings
import app.agent3.PrefKey
import app.agent3.getStringPref
import com.bralezo.ardp.agent.AgentApp
import java.io.ByteArrayInputStream
import java.io.File
import java.util.zip.ZipInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend

/** The log upload (UploadLogCoroutine) against the local backend's remote config and upload sink. */
@RunWith(RobolectricTestRunner::class)
class UploadLogTest {
    private val app: AgentApp = ApplicationProvider.getApplicationContext()
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    /** The upload state the screen shows. */
    private val state = object : W.Y_2 {
        var v: Any? = null
        override fun getValue() = v
        override fun setValue(value: Any?) { v = value }
    }

    @Test
    fun uploadSendsAZipOfTheLogsAndKeepsTheLogId() {
        File(app.filesDir, "logs/agent").mkdirs()
        File(app.filesDir, "logs/agent/today.log").writeText("agent started")
        runBlocking { UploadLogCoroutine(state, app).run() }

        assertEquals(UploadState.Reported, state.value)
        val (id, zip) = server.uploads.entries.single()
        val report = AgentSettings.logReport.value!!
        assertEquals(id, report.id)
        assertTrue(runBlocking { getStringPref(app, PrefKey.LOG_REPORT) }!!.contains(id))
        val entries = ZipInputStream(ByteArrayInputStream(zip)).use { z ->
            generateSequence { z.nextEntry }.associate { it.name to z.readBytes().decodeToString() }
        }
        assertTrue("logcat.log" in entries)
        assertEquals("agent started", entries["logs/agent/today.log"])
        val end = System.currentTimeMillis() + 10_000
        while (server.events.none { "uplog_upload" in it } && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(server.events.any { "\"event\":\"uplog_start\"" in it })
        assertTrue(server.events.any { "\"event\":\"uplog_upload\"" in it && "\"result\":\"success\"" in it })
    }

    @Test
    fun uploadFailsWithoutTheRemoteConfig() {
        AgentSettings.logReport.value = null
        server.close()
        runBlocking { UploadLogCoroutine(state, app).run() }
        assertEquals(UploadState.Failed, state.value)
        assertEquals(null, AgentSettings.logReport.value)
    }
}
