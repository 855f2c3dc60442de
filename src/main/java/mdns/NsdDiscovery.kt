package mdns

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import java.net.NetworkInterface
import logging.Logger
import torsavio.MdnsResolveListener

/**
 * Finds one of this device's wireless-debugging services ([serviceType], e.g. adbd's connect or pairing
 * service) by mDNS; each resolved port of this device goes to [onPort].
 */
class NsdDiscovery(context: Context, private val serviceType: String, private val onPort: Function1<Int, Any?>) {
    private val nsd = context.getSystemService(NsdManager::class.java)!!

    private val listener = object : NsdManager.DiscoveryListener {
        override fun onServiceFound(info: NsdServiceInfo) {
            nsd.resolveService(info, MdnsResolveListener(this@NsdDiscovery))
        }

        override fun onServiceLost(info: NsdServiceInfo) {}
        override fun onDiscoveryStarted(type: String) {}
        override fun onDiscoveryStopped(type: String) {}
        override fun onStartDiscoveryFailed(type: String, errorCode: Int) {
            Logger.get("Mdns").error("discovery of $type failed: $errorCode")
        }

        override fun onStopDiscoveryFailed(type: String, errorCode: Int) {}
    }

    fun start() = nsd.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, listener)

    fun stop() = nsd.stopServiceDiscovery(listener)

    companion object {
        /** adbd's TLS connect service. */
        const val CONNECT_SERVICE = "_adb-tls-connect._tcp"

        /** adbd's pairing service (while the "pair with code" dialog is open). */
        const val PAIRING_SERVICE = "_adb-tls-pairing._tcp"

        /** A resolved service: its port is passed on when the service runs on this device (not another one on the network). */
        @JvmStatic
        fun onResolved(discovery: NsdDiscovery, info: NsdServiceInfo) {
            val host = info.host
            if (host == null || NetworkInterface.getByInetAddress(host) == null) {
                Logger.get("Mdns").info("ignore ${info.serviceName} on $host")
                return
            }
            discovery.onPort.invoke(info.port)
        }
    }
}
