package app.util

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import android.content.Context
import com.bralezo.ardp.agent.def.v2.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import model.ScreenParams
import nav.RouteParam
import ui.AppNavigator
import user.UserViewModel

/** The body of [params]: its title above its content. */
@Composable
fun ParamsBody(params: ScreenParams) {
    Column {
        Text(params.title)
        params.content()
    }
}

/** Shows the current value of [param] while [job] is active. */
@Composable
fun ParamContent(param: RouteParam, job: Job) {
    if (job.isActive) Text(param.value.collectAsState().value)
}

/** Completes [job] once [param] becomes empty. */
suspend fun observeParam(job: Job, param: RouteParam) {
    param.value.collect { if (it.isEmpty()) (job as kotlinx.coroutines.CompletableJob).complete() }
}

/** Leaves the user screen once nobody is signed in. */
suspend fun onUserChanged(user: State<UserInfo?>, viewModel: UserViewModel, navigator: AppNavigator) {
    if (user.value == null) navigator.back()
}

/** The signed-in user's name and id. */
@Composable
fun UserContent(user: State<UserInfo?>, viewModel: UserViewModel, context: Context, scope: CoroutineScope) {
    val info = user.value ?: return
    Column {
        Text(info.nick ?: info.uname ?: info.uid)
        Text(info.uid)
    }
}
