package app.network

import android.widget.Toast
import app.common.ComposeLauncherHandler
import kotlinx.coroutines.CoroutineScope
import top.bralezo.ardp.agentpro.R

/** Tells the user on [handler]'s screen that the backend could not be reached ([result]). */
class FailureReportBlock(private val handler: ComposeLauncherHandler, private val result: ApiResult) {
    suspend fun CoroutineScope.invoke() {
        Toast.makeText(handler.context, handler.context.getString(R.string.network_failure, result.status.name), Toast.LENGTH_LONG).show()
    }
}
