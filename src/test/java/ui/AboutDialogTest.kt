/*
 * Shows the about dialog in TriggerActivity's Compose content and checks that it lists the app
 * description and DeviceInfo.summary(), then that its got-it button closes it.
 */
package ui

import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import agent.device.DeviceInfo
import app.agent.ui.showAboutDialog
import com.bralezo.ardp.daemon.TriggerActivity
import host.ObfuscatedContent
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.bralezo.ardp.agentpro.R

@RunWith(RobolectricTestRunner::class)
class AboutDialogTest {
    @get:Rule
    val compose = createAndroidComposeRule<TriggerActivity>()

    private val app: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aboutDialogShowsTheAppAndThisDeviceAndItsActionHidesIt() {
        // shown starts as true and is handed to the dialog; clicking the button must write false
        // to its value.
        val shown = W.g0_2(true, W.T_2.f)
        // setContent runs on the UI thread and replaces the activity's own screen with this
        // content.
        compose.runOnUiThread { compose.activity.setContent { ObfuscatedContent { showAboutDialog(shown, it, 0) } } }
        compose.onNodeWithText(app.getString(R.string.app_concise_desc)).assertExists()
        compose.onNodeWithText(DeviceInfo.summary()).assertExists()
        compose.onNodeWithText(app.getString(R.string.btn_got_it)).performClick()
        // After the click the value must be false and the description gone, so the dialog hides
        // through this state.
        assertFalse(shown.value as Boolean)
        compose.onNodeWithText(app.getString(R.string.app_concise_desc)).assertDoesNotExist()
    }
}
