/*
 * Publishes device info to a Compose state, reusing a given value or else collecting fresh info on
 * the IO dispatcher.
 */
package app.agent.env

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EnvStateLoader(
    private val stateHolder: MutableState<DeviceInfo?>,
    private val state: DeviceInfo?,
    private val context: Context
) {
    suspend fun load(scope: CoroutineScope) {
        // A non-null state skips collection entirely; the assignment below runs back on the
        // caller's context.
        val deviceInfo = state ?: withContext(Dispatchers.IO) {
            DeviceInfoLoader(context).load()
        }
        stateHolder.value = deviceInfo
    }
}
