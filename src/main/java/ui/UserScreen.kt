/*
 * Holds three account composables. WithUser toggles between the caller's content and the account
 * screen, using a saved flag and a back handler. UserScreen draws the account content and guide
 * banner and, while the account model's privacy flag is true, a privacy dialog whose dismissal
 * clears that flag. PrivacyConsent reads the stored agreed version once and shows a dialog that
 * cannot be dismissed until that version is at least 1; accepting writes 1 and declining finishes
 * the activity.
 */
package ui

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.agent.ui.ShowBanner
import app.agent3.PrefKey
import app.agent3.getIntPref
import app.agent3.writeInt
import app.drawer.PrivacyDialogContent
import app.state.PrivacyDialogState
import app.ui.compose.ContentLambda
import host.ObfuscatedContent
import kotlinx.coroutines.launch
import top.bralezo.ardp.agentpro.R
import viewmodel.AccountViewModel

/** [main] with an "Account" button that opens [UserScreen] in its place (back returns). */
@Composable
fun WithUser(main: @Composable () -> Unit) {
    // Saved across recreation, so a rotated device stays on the account page.
    var open by rememberSaveable { mutableStateOf(false) }
    Column {
        TextButton({ open = !open }) { Text(stringResource(if (open) R.string.btn_back else R.string.user_title)) }
        if (open) {
            BackHandler { open = false }
            UserScreen()
        } else {
            main()
        }
    }
}

/**
 * The user screen (ContentLambda tag 3): the signed-in user's avatar, nick and id or "not signed in", the account
 * button and the "User support" cards; the privacy policy card opens the privacy dialog.
 */
@Composable
fun UserScreen() {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val scope = remember(coroutineScope) { x8.e_2(coroutineScope.coroutineContext) }
    // The activity must be a ViewModelStoreOwner; the model's own collectors keep userId and
    // userInfo current while this screen reads them.
    val account = remember { ViewModelProvider(context as ViewModelStoreOwner)[AccountViewModel::class.java] }
    ObfuscatedContent { composer ->
        ContentLambda(account.userId, account, context, scope, 3).k(E.A_2.INSTANCE, composer, 0)
        ShowBanner(account.guide, composer, 0)
    }
    // The value is compared with true, so null or anything other than Boolean true keeps the
    // dialog hidden.
    if (account.privacyShown.value == true) {
        // This is remembered inside the condition, so it is dropped when the dialog leaves and
        // starts empty on the next open.
        val links = remember { W.e_2.P(null, W.T_2.f) }
        Dialog(onDismissRequest = { account.privacyShown.value = false }) {
            Surface {
                ObfuscatedContent { composer ->
                    PrivacyDialogContent(null, links, scope, context, null, PrivacyDialogState(account.privacyShown), 1).m(composer, 0)
                }
            }
        }
    }
}

/**
 * The privacy agreement (the two-button privacy dialog), shown until it is accepted ([PrefKey.AGREED_VERSION]):
 * accepting stores the agreed version, declining closes [activity].
 */
@Composable
fun PrivacyConsent(activity: Activity) {
    val shown = remember { W.e_2.P(false, W.T_2.f) }
    // A missing preference counts as 0. On a fresh install, null becomes 0 and 0 < 1 shows the
    // dialog; once 1 is stored, 1 < 1 is false and it stays hidden on later launches.
    LaunchedEffect(Unit) { if ((getIntPref(activity, PrefKey.AGREED_VERSION) ?: 0) < 1) shown.setValue(true) }
    if (shown.value == true) {
        val coroutineScope = rememberCoroutineScope()
        val scope = remember(coroutineScope) { x8.e_2(coroutineScope.coroutineContext) }
        val links = remember { W.e_2.P(null, W.T_2.f) }
        // Accepting launches the write in this composition's scope and returns at once; the write
        // itself is not awaited.
        val accept = X6.a_2 { coroutineScope.launch { writeInt(activity, PrefKey.AGREED_VERSION, 1) }; K6.C_2.a }
        // Declining ends the activity, so the app cannot be used without agreeing.
        val decline = X6.a_2 { activity.finish(); K6.C_2.a }
        // The dismiss handler does nothing: tapping outside or pressing back leaves the dialog up,
        // and only the accept and decline actions act.
        Dialog(onDismissRequest = {}) {
            Surface {
                ObfuscatedContent { composer -> PrivacyDialogContent(accept, links, scope, activity, decline, PrivacyDialogState(shown), 1).m(composer, 0) }
            }
        }
    }
}
