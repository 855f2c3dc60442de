package ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
import app.drawer.PrivacyDialogContent
import app.state.I_2
import app.ui.compose.ContentLambda
import host.ObfuscatedContent
import top.bralezo.ardp.agentpro.R
import viewmodel.AccountViewModel

/** [main] with an "Account" button that opens [UserScreen] in its place (back returns). */
@Composable
fun WithUser(main: @Composable () -> Unit) {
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
    val account = remember { ViewModelProvider(context as ViewModelStoreOwner)[AccountViewModel::class.java] }
    ObfuscatedContent { composer ->
        ContentLambda(account.userId, account, context, scope, 3).k(E.A_2.INSTANCE, composer, 0)
        ShowBanner(account.guide, composer, 0)
    }
    if (account.privacyShown.value == true) {
        val links = remember { W.e_2.P(null, W.T_2.f) }
        Dialog(onDismissRequest = { account.privacyShown.value = false }) {
            Surface {
                ObfuscatedContent { composer ->
                    PrivacyDialogContent(null, links, scope, context, null, I_2(account.privacyShown), 1).m(composer, 0)
                }
            }
        }
    }
}
