/*
 * Gathers device identifiers, build properties, VPN state, locale and a public IP into a
 * DeviceInfo. The IP lookup starts as a child coroutine in the caller's scope while the rest is
 * read, and collect suspends only to await it.
 */
package app.agent.env

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import agent.device.DeviceInfo as DeviceIds
import app.agent3.AgentSettings
import com.bralezo.ardp.agent.AgentApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlin.coroutines.EmptyCoroutineContext

class DeviceInfoCollector(private val context: Context) {
    suspend fun collect(scope: CoroutineScope): DeviceInfo {
        val androidId = DeviceIds.getAndroidId()
        val appVersion = AgentApp.versionCode.toString()
        val brand = Build.BRAND
        val model = Build.MODEL
        val hardware = Build.HARDWARE
        // The first entry is the most preferred ABI.
        val primaryAbi = Build.SUPPORTED_ABIS[0]
        val osVersion = Build.VERSION.RELEASE

        // !! throws if the connectivity service cannot be obtained.
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val activeNetwork = cm.activeNetwork
        // 4 = NetworkCapabilities.TRANSPORT_VPN
        val vpnActive = activeNetwork?.let { network ->
            cm.getNetworkCapabilities(network)?.hasTransport(4) == true
        } == true

        val uid = DeviceIds.getUid()
        // Launched before the locale read so the fetch overlaps it; a failure surfaces at await
        // and also cancels the enclosing scope.
        val publicIp = scope.async(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT
        ) {
            PublicIpFetch.run()
        }
        // A missing locale tag becomes the empty string.
        val localeTag = AgentSettings.localeTag.flow.value ?: ""
        return DeviceInfo(
            androidId,
            appVersion,
            brand,
            model,
            hardware,
            primaryAbi,
            osVersion,
            uid,
            vpnActive,
            publicIp.await(),
            localeTag
        )
    }
}
