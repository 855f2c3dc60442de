/*
 * Opens settings from MainActivity and checks that its controls write AgentSettings. The general
 * card's quality and VP8 choices persist across reopening, the mode selector switches to addon
 * mode, and unattended mode needs confirmation. openSettings launches the activity, opens settings
 * and runs the body inside the scenario, which is closed afterwards. Teardown restores each
 * touched setting through runBlocking, so tests don't see each other's choices.
 */
package ui

import android.content.Intent
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.agent3.AgentSettings
import com.bralezo.ardp.agent.AgentApp
import com.bralezo.ardp.agent.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.pump
import top.bralezo.ardp.agentpro.R
import testing.Backend

/** The settings screen opened from the main activity: each control changes its stored setting. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: AgentApp = ApplicationProvider.getApplicationContext()

    @get:Rule
    val backend = Backend()

    @After
    fun stop() {
        runBlocking {
            AgentSettings.setQualityPriority(app, 0)
            AgentSettings.setVp8PriorityOff(app, false)
            AgentSettings.setAddonMode(app, false)
            AgentSettings.setUnattended(app, false)
        }
    }

    private fun click(id: Int) = compose.onNodeWithText(app.getString(id)).performClick()

    /** Clicks a settings row, scrolled into view. */
    private fun tap(id: Int) = compose.onNodeWithText(app.getString(id)).performScrollTo().performClick()

    private fun openSettings(block: () -> Unit) = ActivityScenario.launch(MainActivity::class.java).use {
        click(R.string.settings_title)
        block()
    }

    @Test
    fun generalCardStoresItsChoicesAndShowsThemWhenReopened() = openSettings {
        tap(R.string.performance_priority)
        // The switch is found by a test tag equal to its label string rather than by its text.
        compose.onNodeWithTag(app.getString(R.string.vp8_priority)).performScrollTo().performClick()
        // Choosing performance priority sets qualityPriority false and the switch sets
        // vp8PriorityOff true; both are written asynchronously, so pump waits for the pair.
        pump { !AgentSettings.qualityPriority.value && AgentSettings.vp8PriorityOff.value }
        click(R.string.btn_back)
        click(R.string.settings_title)
        // Going back and reopening recomposes from the stored values, and the chosen option shows
        // with a check-mark prefix.
        compose.onNodeWithText("\u2713 " + app.getString(R.string.performance_priority)).assertExists()
        compose.onNodeWithTag(app.getString(R.string.vp8_priority)).assertIsOff()
        // The version line is formatted with "1.0".
        compose.onNodeWithText(app.getString(R.string.settings_other_version_desc, "1.0")).assertExists()
        tap(R.string.user_faq_title)
        var opened: Intent? = null
        pump { opened = shadowOf(app).nextStartedActivity; opened != null }
        // The FAQ link is the Backend server's url followed by "/faq".
        assertEquals(backend.server.url + "/faq", opened!!.dataString)
    }

    @Test
    fun modeSelectorSwitchesToAddonWhoseCardOpensTheAddonPageAndAdbNeedsActivation() = openSettings {
        tap(R.string.mode_name_addon)
        pump { AgentSettings.addonModeFlow.value }
        compose.onNodeWithText(app.getString(R.string.mode_settings_addon)).assertExists()
        tap(R.string.mode_addon_page)
        var opened: Intent? = null
        pump { opened = shadowOf(app).nextStartedActivity; opened != null }
        // Only the prefix is checked, since the id after it is not fixed here.
        assertTrue(opened!!.dataString!!.startsWith("https://addon.example/addon?id="))
        tap(R.string.mode_name_adb)
        compose.waitForIdle()
        // Without activation, choosing ADB leaves isAdbFlow false.
        assertFalse(AgentSettings.isAdbFlow.value)
    }

    @Test
    fun unattendedModeAsksFirstAndCancelLeavesItOff() = openSettings {
        val switch = compose.onNodeWithTag(app.getString(R.string.settings_unattended_mode))
        switch.performScrollTo().performClick()
        compose.onNodeWithText(app.getString(R.string.main_unattended_mode_warning_title)).assertExists()
        // Cancel leaves unattended mode off, and the switch is checked as off before the second
        // try.
        click(R.string.btn_cancel)
        compose.waitForIdle()
        assertFalse(AgentSettings.isUnattendedFlow.value)
        switch.assertIsOff().performScrollTo().performClick()
        // Confirming enables it; pump waits until the flow turns true.
        click(R.string.btn_confirm_enable)
        pump { AgentSettings.isUnattendedFlow.value }
    }
}
