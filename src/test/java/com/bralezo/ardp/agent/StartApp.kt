package com.bralezo.ardp.agent

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import com.bralezo.ardp.daemon.TriggerActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): boots the app in Robolectric, AgentApp and then the launcher
 * TriggerActivity with ACTION_MAIN, and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule
    val compose = createAndroidComposeRule<TriggerActivity>()

    @Test
    fun start() {
        compose.waitForIdle()
        println("Launcher screen:\n" + compose.onRoot().printToString())
    }
}
