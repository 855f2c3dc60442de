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
import org.junit.Assert.assertEquals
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

    @Test
    fun channelOffShowsDialogThatOpensNotificationSettings() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.deleteNotificationChannel(AgentApp.CHANNEL_ID)
        manager.createNotificationChannel(NotificationChannel(AgentApp.CHANNEL_ID, "off", NotificationManager.IMPORTANCE_NONE))
        val intent = Intent("com.bralezo.ardp.ACTION_ENABLE_NOTI").setClass(app, TriggerActivity::class.java)
        ActivityScenario.launch<TriggerActivity>(intent).use { scenario ->
            val channelName = app.getString(R.string.notification_channel_name)
            val title = app.getString(R.string.noti_channel_title, channelName)
            compose.onNodeWithText(title).assertExists()
            compose.onNodeWithText(app.getString(R.string.noti_channel_btn)).performClick()
            compose.onNodeWithText(title).assertDoesNotExist()
            scenario.onActivity {
                val started = shadowOf(it).nextStartedActivity
                assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.action)
                assertEquals(app.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))
            }
        }
    }
}
