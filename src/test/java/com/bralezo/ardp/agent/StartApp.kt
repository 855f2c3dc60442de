package com.bralezo.ardp.agent

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bralezo.ardp.daemon.TriggerActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): boots the app in Robolectric, AgentApp and then the launcher's activity
 * (MainActivity, from the package's launch intent), and prints what its first screen shows; then the same for
 * TriggerActivity opened with ACTION_MAIN.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<AgentApp>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        ActivityScenario.launch<MainActivity>(launch).use {
            compose.waitForIdle()
            println("Launcher screen (${launch.component!!.className}):\n" + compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE))
        }
        ActivityScenario.launch<TriggerActivity>(Intent(Intent.ACTION_MAIN).setClass(app, TriggerActivity::class.java)).use {
            compose.waitForIdle()
            println("TriggerActivity:\n" + compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE))
        }
    }
}
