/*
 * Exercises three helpers under Robolectric: the styled-string markup parser and its resource
 * wrapper, the warning dialog built from DialogParams and shown through
 * CoreUtils.showLabeledContent inside TriggerActivity, and the CoreUtils click throttle. The
 * dialog test drives Compose's main clock by hand, so the confirm countdown moves only when the
 * test advances it. The throttle keeps the time of its last accepted call between calls, which is
 * why its test first moves the system clock forward.
 */
package app.util

import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.test.core.app.ApplicationProvider
import app.dialog.DialogParams
import app.shared.CoreUtils
import app.util.AppHelpers.Companion.getStyledString
import com.bralezo.ardp.daemon.TriggerActivity
import host.ObfuscatedContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.bralezo.ardp.agentpro.R

@RunWith(RobolectricTestRunner::class)
class StyledStringAndWarningDialogTest {
    @get:Rule
    val compose = createAndroidComposeRule<TriggerActivity>()

    private val app: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun markupGivesBoldColouredTextWithALinkAndMalformedMarkupTheErrorText() {
        // The string resource takes the product name as a format argument, and its markup becomes
        // spans and annotations rather than literal tags.
        val text = app.getStyledString(R.string.pro_fraud_prevention_warning_dlg_text, null, "Agent Pro")
        assertTrue(text.text.startsWith("Beware of fraud. Never let a stranger control this phone with Agent Pro."))
        // Two spans are bold: this one has no colour, while the red one also sets Bold, so colour
        // tells them apart.
        val bold = text.spanStyles.single { it.item.fontWeight == FontWeight.Bold && it.item.color == Color.Unspecified }
        assertEquals("Beware of fraud.", text.text.substring(bold.start, bold.end))
        val red = text.spanStyles.single { it.item.color == Color.Red }
        assertEquals(FontWeight.Bold, red.item.fontWeight)
        assertTrue(text.text.substring(red.start, red.end).startsWith("Anyone who asks"))
        // Links are string annotations tagged "url" whose item is the target and whose range
        // covers the link text.
        val link = text.getStringAnnotations("url", 0, text.length).single()
        assertEquals("https://service.example/fraud" to "Learn more", link.item to text.text.substring(link.start, link.end))

        val struck = AppHelpers.parseStyledString("<root><style lineThrough=\"true\">x</style></root>", null)
        assertEquals(TextDecoration.LineThrough, struck.spanStyles.single().item.textDecoration)
        // An unclosed tag gives the error text instead of throwing.
        assertEquals("[string parsing error]", AppHelpers.parseStyledString("<root><b>open</root>", null).text)
        // A well-formed i element also gives the error text.
        assertEquals("[string parsing error]", AppHelpers.parseStyledString("<root><i>x</i></root>", null).text)
    }

    @Test
    fun warningDialogConfirmsOnlyAfterTheCountdownAndTheCheckboxAndCancelCloses() {
        val shown = W.e_2.P(true, W.T_2.f)
        var confirmed = 0
        var cancelled = 0
        // Each callback counts its calls, so the test can tell a confirm from a cancel.
        val params = DialogParams(shown, { confirmed++; K6.C_2.a }, { cancelled++; K6.C_2.a })
        compose.runOnUiThread { compose.activity.setContent { ObfuscatedContent { CoreUtils.showLabeledContent(params, it, 0) } } }
        compose.onNodeWithText("Agent Pro warning").assertExists()
        // With auto-advance off, the countdown stands still: the label still shows 10, and
        // clicking the button then does not confirm.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("I understand (10)").performClick()
        assertEquals(0, confirmed)

        compose.onNode(isToggleable()).performClick()
        // The checkbox is ticked and 10.5 s pass, beyond the 10 counted on the label, so the
        // button loses its count and confirming works.
        compose.mainClock.advanceTimeBy(10_500)
        compose.mainClock.autoAdvance = true
        compose.onNodeWithText("I understand").performClick()
        assertEquals(1, confirmed)
        // Confirming also sets the visibility holder to false.
        assertFalse(shown.value as Boolean)
        compose.onNodeWithText("Agent Pro warning").assertDoesNotExist()

        compose.runOnUiThread { shown.value = true }
        // The first commit passes false as the cancel button's enabled: back (the dismiss request) cancels.
        compose.onNodeWithText("Cancel").performClick()
        assertEquals(0, cancelled)
        androidx.test.espresso.Espresso.pressBack()
        // Back cancels once, and the earlier confirm count is unchanged.
        assertEquals(1 to 1, confirmed to cancelled)
        compose.onNodeWithText("Agent Pro warning").assertDoesNotExist()
    }

    @Test
    fun clicksWithinThreeSecondsOfTheLastAcceptedOneAreThrottled() {
        // Moving the clock 10 s ahead puts the first call clear of any earlier accepted click.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(10))
        assertFalse(CoreUtils.isDebounced())
        assertTrue(CoreUtils.isDebounced())
        // Exactly 3000 ms after the accepted call, the next one is accepted again.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(3000))
        assertFalse(CoreUtils.isDebounced())
    }
}
