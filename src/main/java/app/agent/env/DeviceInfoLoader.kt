/*
 * Wraps collection in coroutineScope, so load returns after the public IP fetch finishes.
 */
package app.agent.env

import android.content.Context
import kotlinx.coroutines.coroutineScope

class DeviceInfoLoader(private val context: Context) {
    suspend fun load() = coroutineScope { DeviceInfoCollector(context).collect(this) }
}
