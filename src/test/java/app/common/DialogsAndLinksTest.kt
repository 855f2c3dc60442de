/*
 * Hosts AppUtils.showEditableText in a TriggerActivity through the Compose rule and drives the
 * edit dialog by text and clicks. It also calls ContextLaunchContinuation directly to check link
 * opening with and without an activity that resolves the link.
 */
package app.common

import android.content.Context
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.ui.helpers.AppUtils
import com.bralezo.ardp.daemon.TriggerActivity
import host.ObfuscatedContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import top.bralezo.ardp.agentpro.R

@RunWith(RobolectricTestRunner::class)
class DialogsAndLinksTest {
    @get:Rule
    val compose = createAndroidComposeRule<TriggerActivity>()

    private val app: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun editDialogKeepsTextWithinMaxLengthAndConfirmsOnlyNonEmptyText() {
        // The limit is 4 characters, so the 5-letter input below never shows while the 4-letter
        // one does.
        val state = DialogState("Name", maxLength = 4)
        var confirmed: Any? = null
        // The confirm callback records its argument, so confirmed stays null until a confirm goes
        // through.
        state.onConfirm = X6.k_2 { confirmed = it; K6.C_2.a }
        compose.runOnUiThread { compose.activity.setContent { ObfuscatedContent { AppUtils.showEditableText(state, it, 0) } } }
        // The dialog is shown by writing true into its show state on the UI thread.
        compose.runOnUiThread { (state.showState as W.Y_2).value = true }
        val ok = app.getString(R.string.btn_confirm)

        // A confirm with empty text keeps the dialog open, with its title still present, and does
        // not reach the callback.
        compose.onNodeWithText(ok).performClick()
        compose.onNodeWithText("Name").assertExists()
        assertNull(confirmed)

        // Five characters exceed maxLength 4, so abcde never appears in the field.
        compose.onNode(hasSetTextAction()).performTextInput("abcde")
        compose.onNodeWithText("abcde").assertDoesNotExist()
        compose.onNode(hasSetTextAction()).performTextInput("abcd")
        compose.onNodeWithText("abcd").assertExists()
        compose.onNodeWithText(ok).performClick()
        assertEquals("abcd", confirmed)
        // A valid confirm closes the dialog, so its title is gone.
        compose.onNodeWithText("Name").assertDoesNotExist()
    }

    @Test
    fun linkOpensInBrowserOrToastsWithoutOne() {
        val range = Q0.d_2("https://service.example/help", 0, 4, "url")
        runBlocking { ContextLaunchContinuation(app, range).invoke(x8.e_2(Dispatchers.Unconfined)) }
        val started = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://service.example/help", started.dataString)

        // With checkActivities(true), Robolectric cannot resolve the view intent, as on a device
        // without a browser. The second call therefore shows a toast instead.
        shadowOf(compose.activity.application).checkActivities(true)
        runBlocking { ContextLaunchContinuation(app, range).invoke(x8.e_2(Dispatchers.Unconfined)) }
        // The toast is posted to the main looper, and idling it makes that toast the latest one.
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.no_browser_app_found), ShadowToast.getTextOfLatestToast())
    }

}
