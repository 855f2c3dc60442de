/*
 * Checks that the main screen renders alert rows by security level. With notifications disabled
 * through the NotificationManager shadow, a Warn row for the notification permission appears. A
 * Danger row written into MainModel's alerts shows its text and icon, and its button runs the
 * row's action.
 */
package ui

import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.agent.env.AlertItemParams
import app.agent.env.SecurityLevel
import app.agent.env.Unavailable
import app.wxlogin.MainModel
import com.bralezo.ardp.agent.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.bralezo.ardp.agentpro.R

@RunWith(RobolectricTestRunner::class)
class AlertLevelsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aRowOfEachLevelShowsItsIconTextAndButton() {
        // Notifications are turned off before launch, so the notification-permission row is
        // present as the Warn-level row checked below.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            var retried = 0
            scenario.onActivity {
                // The alerts map is keyed by status. Unavailable.instance gets a Danger entry
                // whose action increments retried. The entry is written inside onActivity, on the
                // main thread, into the same ViewModel the screen reads.
                ViewModelProvider(it)[MainModel::class.java].alerts[Unavailable.instance] =
                    AlertItemParams(SecurityLevel.Danger, "Service unavailable", null, "Retry") { retried++ }
            }
            compose.onNodeWithText(app.getString(R.string.main_pro_app_noti_perm_bar)).assertExists()
            // Level icons are found by a content description equal to the level's enum name;
            // onFirst is used because the query may match more than one Warn node.
            compose.onAllNodesWithContentDescription(SecurityLevel.Warn.name).onFirst().assertExists()
            compose.onNodeWithText("Service unavailable").assertExists()
            compose.onNodeWithContentDescription(SecurityLevel.Danger.name).assertExists()
            compose.onNodeWithText("Retry").performClick()
            // One click gives exactly one call of the row's action.
            assertEquals(1, retried)
        }
    }
}
