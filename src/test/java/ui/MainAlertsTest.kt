/*
 * Checks the main screen's alert rows under Robolectric shadows. launch sets notifications on or
 * off and marks the app as exempt from battery optimizations before starting MainActivity. rowOf
 * reads a row's parameters from MainModel's alerts map. The tests cover the
 * notification-permission row and its close action, its absence when notifications are on, and the
 * charging warning with its explanation dialog.
 */
package ui

import android.app.NotificationManager
import android.content.Context
import android.os.PowerManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.agent.env.AlertItemParams
import app.agent.env.AppNotiPerm
import app.agent.env.SecurityStatus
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
class MainAlertsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Context = ApplicationProvider.getApplicationContext()

    private fun launch(notificationsOn: Boolean): ActivityScenario<MainActivity> {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(notificationsOn)
        // The battery-optimization exemption is set the same way in every launch, so only the
        // notification setting differs between tests.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        return ActivityScenario.launch(MainActivity::class.java)
    }

    private fun rowOf(scenario: ActivityScenario<MainActivity>, key: SecurityStatus): AlertItemParams {
        var row: AlertItemParams? = null
        // Read on the main thread through onActivity. The cast throws if the key has no entry or
        // its entry is not AlertItemParams.
        scenario.onActivity { row = ViewModelProvider(it)[MainModel::class.java].alerts[key] as AlertItemParams }
        return row!!
    }

    @Test
    fun notificationsOffShowsARowWhoseCloseHidesIt() {
        launch(notificationsOn = false).use { scenario ->
            val text = app.getString(R.string.main_pro_app_noti_perm_bar)
            compose.onNodeWithText(text).assertExists()
            val row = rowOf(scenario, AppNotiPerm.instance)
            assertEquals(app.getString(R.string.detail), row.actionText)
            // The close callback is invoked directly on the UI thread rather than through a click;
            // the effect checked is that the row's text disappears.
            compose.runOnUiThread { row.onCloseBtnClicked.invoke() }
            compose.onNodeWithText(text).assertDoesNotExist()
        }
    }

    @Test
    fun notificationsOnShowNoNotificationRow() {
        launch(notificationsOn = true).use {
            // The compatibility guide dialog title must exist, which also shows the screen has
            // composed before the absence check that follows.
            compose.onNodeWithText(app.getString(R.string.compatibility_guide_dlg_title)).assertExists()
            compose.onNodeWithText(app.getString(R.string.main_pro_app_noti_perm_bar)).assertDoesNotExist()
        }
    }

    @Test
    fun chargingWarningAndItsWhyDialog() {
        launch(notificationsOn = true).use {
            compose.onNodeWithText(app.getString(R.string.main_unattended_mode_charging_warning)).assertExists()
            // The action opens the dialog whose description is checked next.
            compose.onNodeWithText(app.getString(R.string.main_unattended_mode_charging_warning_action)).performClick()
            compose.onNodeWithText(app.getString(R.string.main_unattended_mode_charging_warning_desc)).assertExists()
        }
    }
}
