/*
 * Calls the settings actions' n callbacks on an Unconfined dispatcher, then reloads AgentSettings
 * and reads the preference store to check what each one stored. The ADB effect is started through
 * s8.C_2.w and writes into a plain holder.
 */
package app.agent.tasks

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.agent3.AgentSettings
import app.agent3.getPref
import app.wxlogin.StateHolderViewModel
import com.bralezo.ardp.agent.AgentApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The general card's actions store their setting; the mode card's effect follows ADB activation. */
@RunWith(RobolectricTestRunner::class)
class SettingsActionsTest {
    private val app: AgentApp = ApplicationProvider.getApplicationContext()
    /**
     * Work on Dispatchers.Unconfined starts in the caller's thread up to its first suspension, so
     * a store begun by an action is under way before the next line runs.
     */
    private val scope = x8.e_2(Dispatchers.Unconfined)

    private fun stored(name: String) = runBlocking { getPref(app, booleanPreferencesKey(name)) }

    /**
     * Reloading AgentSettings from the store brings the values the actions wrote into the flows
     * before they are asserted.
     */
    private fun settle() = runBlocking { AgentSettings.load(app) }

    @Test
    fun qualityIndexAndStayAwakeAreStored() {
        // With index 4, n(1) leaves qualityPriority false and n(0) makes it true. Index 5 takes a
        // Boolean and stores stay_awake.
        ContextAction(scope, app, 4).n(1)
        settle()
        assertFalse(AgentSettings.qualityPriority.value)
        assertEquals(false, stored("quality_priority"))
        ContextAction(scope, app, 4).n(0)
        ContextAction(scope, app, 5).n(true)
        settle()
        assertTrue(AgentSettings.qualityPriority.value)
        assertEquals(true, stored("stay_awake"))
    }

    @Test
    fun aCheckedVp8SwitchStoresPriorityNotOff() {
        // The switch is inverted: unchecked (false) stores vp8_priority_off as true, and checked
        // reads back as false.
        Vp8PriorityAction(scope, app, StateHolderViewModel()).n(false)
        settle()
        assertEquals(true, stored("vp8_priority_off"))
        Vp8PriorityAction(scope, app, StateHolderViewModel()).n(true)
        settle()
        assertFalse(AgentSettings.vp8PriorityOff.value)
    }

    @Test
    fun theAdbEffectShowsActivationOnlyWithAMethod() {
        // A plain holder: a snapshot state written outside a composition would stay pending.
        val activated = object : W.Y_2 {
            var v: Any? = true
            override fun getValue() = v
            override fun setValue(value: Any?) { v = value }
        }
        // AdbActivatedEffect, given null as its second argument, turns the holder from true to
        // false. The returned job is cancelled so the effect does not outlive the test.
        val job = s8.C_2.w(scope, null, 0, AdbActivatedEffect(activated, null), 3)
        assertFalse(activated.v as Boolean)
        job.cancel()
    }
}
