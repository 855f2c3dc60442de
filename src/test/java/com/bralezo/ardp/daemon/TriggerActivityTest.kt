/*
 * Drives TriggerActivity through Robolectric and the Compose test rule for each intent it handles:
 * the main launch, the notification-enabling action with the channel off or the permission
 * missing, and the wakeup action. Helpers set up notification state before launching, either by
 * recreating the channel at no importance or by disabling notifications through the shadow
 * manager. The tests then read the outcome from shadows: started activities, started services,
 * requested permissions and the activity result. All tests share the application context and
 * static state such as AgentApp.daemonConnection and GlobalState.
 */
package com.bralezo.ardp.daemon

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bralezo.ardp.agent.AgentApp
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import com.bralezo.ardp.appdaemon.AppDaemon
import com.bralezo.ardp.appdaemon.ForeService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import state.GlobalState
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.bralezo.ardp.agentpro.R

@RunWith(RobolectricTestRunner::class)
class TriggerActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun launcherComposesItsScreen() {
        ActivityScenario.launch<TriggerActivity>(Intent.makeMainActivity(ComponentName(app, TriggerActivity::class.java))).use {
            compose.onNodeWithText(app.getString(R.string.app_name)).assertExists()
        }
    }

    private fun launchWithChannelOff(): ActivityScenario<TriggerActivity> {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Deleting first makes the channel created at IMPORTANCE_NONE replace any channel already
        // registered under that id.
        manager.deleteNotificationChannel(AgentApp.CHANNEL_ID)
        manager.createNotificationChannel(NotificationChannel(AgentApp.CHANNEL_ID, "off", NotificationManager.IMPORTANCE_NONE))
        return ActivityScenario.launch(Intent("com.bralezo.ardp.ACTION_ENABLE_NOTI").setClass(app, TriggerActivity::class.java))
    }

    /**
     * The dialog title embeds the channel's display name, so the tests find the dialog by this
     * exact formatted string.
     */
    private val title get() = app.getString(R.string.noti_channel_title, app.getString(R.string.notification_channel_name))

    @Test
    fun channelOffShowsDialogThatOpensNotificationSettings() {
        launchWithChannelOff().use { scenario ->
            compose.onNodeWithText(title).assertExists()
            compose.onNodeWithText(app.getString(R.string.noti_channel_btn)).performClick()
            // After the button is clicked, the dialog must be gone and the notification settings
            // for this package must have been requested.
            compose.onNodeWithText(title).assertDoesNotExist()
            scenario.onActivity {
                val started = shadowOf(it).nextStartedActivity
                assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.action)
                assertEquals(app.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))
            }
        }
    }

    @Test
    fun cancellingTheChannelDialogHidesItAndOpensNothing() {
        launchWithChannelOff().use { scenario ->
            compose.onNodeWithText(app.getString(R.string.btn_cancel)).performClick()
            compose.onNodeWithText(title).assertDoesNotExist()
            // nextStartedActivity is null when nothing was started, so cancelling must open no
            // screen.
            scenario.onActivity { assertNull(shadowOf(it).nextStartedActivity) }
        }
    }

    @Test
    fun wakeupReachesTheDaemonAndFinishes() {
        ActivityScenario.launch<TriggerActivity>(Intent("com.bralezo.ardp.ACTION_WAKEUP").setClass(app, TriggerActivity::class.java)).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(androidx.lifecycle.Lifecycle.State.DESTROYED, scenario.state)
        }
        // The wakeup must start ForeService in isolate mode and set AgentApp.daemonConnection;
        // both are checked after the scenario is closed.
        val fore = shadowOf(app as android.app.Application).nextStartedService
        assertEquals(ForeService::class.java.name, fore.component!!.className)
        assertEquals("isolate", fore.getStringExtra("work_mode"))
        assertNotNull(AgentApp.daemonConnection)
    }

    private fun enableNotiAnswered(result: Int): ActivityScenario<TriggerActivity> {
        // With notifications disabled, the ENABLE_NOTI action must request POST_NOTIFICATIONS and
        // nothing else, as the check below asserts.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val scenario = ActivityScenario.launchActivityForResult<TriggerActivity>(
            Intent("com.bralezo.ardp.ACTION_ENABLE_NOTI").setClass(app, TriggerActivity::class.java))
        scenario.onActivity {
            val asked = shadowOf(it).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
            // The test answers the recorded request itself, reusing its request code and
            // permissions, as the system dialog would.
            it.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
        }
        // Idling afterwards runs whatever the activity queued on the main thread in reaction to
        // the answer.
        shadowOf(Looper.getMainLooper()).idle()
        return scenario
    }

    @Test
    fun grantedNotificationPermissionFinishesWithHasNotiPerm() {
        enableNotiAnswered(PackageManager.PERMISSION_GRANTED).use { scenario ->
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            assertTrue(scenario.result.resultData.getBooleanExtra("has_noti_perm", false))
            // A grant also sets hasNotiPerm on the daemon service held in GlobalState, which must
            // be an AppDaemon here.
            assertEquals(true, (GlobalState.daemonService as AppDaemon).hasNotiPerm)
        }
    }

    @Test
    fun notificationPermissionDeniedForGoodOpensSettings() {
        enableNotiAnswered(PackageManager.PERMISSION_DENIED).use { scenario ->
            scenario.onActivity {
                // A denial opens the app's notification settings and leaves the activity running
                // instead of finishing it.
                assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(it).nextStartedActivity.action)
                assertTrue(!it.isFinishing)
            }
        }
    }
}
