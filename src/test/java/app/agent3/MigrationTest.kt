/*
 * Writes an old-format store with writePref and runs DbUpgradeLauncher. It then checks the keys
 * that are renamed, converted or dropped, and that the user token moves into the cookie storage
 * for the API host.
 */
package app.agent3

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.agent2.ApiUrls
import app.agent2.CookieStorage
import com.bralezo.ardp.agent.AgentApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend

/** The migration of an old version's "AgreeDRP" preference store. */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    private val app: AgentApp = ApplicationProvider.getApplicationContext()

    @get:Rule
    val backend = Backend()

    @Test
    fun oldStoreIsMigratedAndItsUserTokenBecomesTheCookie() = runBlocking {
        // Old-format keys: version_code, is_unattended, agreed, service_latest_start_time as an
        // Int, and user_token.
        writePref(app, intPreferencesKey("version_code"), 100)
        writePref(app, booleanPreferencesKey("is_unattended"), true)
        writePref(app, booleanPreferencesKey("agreed"), true)
        writePref(app, intPreferencesKey("service_latest_start_time"), 77)
        writePref(app, stringPreferencesKey("user_token"), "tok-123")

        DbUpgradeLauncher(app).run()

        // After migration, the stored 100 is replaced by 1348 and is_unattended is read as IS_ADB.
        // agreed true becomes AGREED_VERSION 1, and the Int 77 reads back as the Long 77.
        assertEquals(1348, getIntPref(app, PrefKey.VERSION_CODE))
        assertEquals(true, getBooleanPref(app, PrefKey.IS_ADB))
        assertEquals(1, getIntPref(app, PrefKey.AGREED_VERSION))
        assertEquals(77L, getLongPref(app, PrefKey.SERVICE_LATEST_START_TIME))
        // The token is gone from the store and survives only as the utoken cookie. single() also
        // checks that the host has exactly one cookie.
        assertNull(getPref(app, stringPreferencesKey("user_token")))
        val cookie = CookieStorage.getCookiesByUrl(ApiUrls.getHost()).single()
        assertEquals("utoken" to "tok-123", cookie.name to cookie.value)
    }
}
