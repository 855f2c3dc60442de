package ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.agent.ui.ShowBanner
import app.drawer.MainContentLambda
import app.wxlogin.L_2
import host.ObfuscatedContent
import top.bralezo.ardp.agentpro.R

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

/** The user screen's "User support" section: the FAQ, feedback, compatibility guide and privacy policy cards. */
@Composable
fun UserScreen() {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val scope = remember(coroutineScope) { x8.e_2(coroutineScope.coroutineContext) }
    val controller = remember { ViewModelProvider(context as ViewModelStoreOwner)[L_2::class.java] }
    Text(stringResource(R.string.user_support_title))
    ObfuscatedContent { composer ->
        MainContentLambda(scope, context, controller, 2).k(E.A_2.INSTANCE, composer, 0)
        ShowBanner(controller.guide, composer, 0)
    }
}
