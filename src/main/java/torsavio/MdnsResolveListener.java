package torsavio;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import logging.Logger;
import mdns.NsdDiscovery;

public final class MdnsResolveListener implements NsdManager.ResolveListener {
    public final NsdDiscovery adbMdns;

    @Override
    public final void onResolveFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
        Logger.get("Mdns").error("onResolveFailed: " + nsdServiceInfo + ", " + errorCode);
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo nsdServiceInfo) {
        Logger.get("Mdns").info("onServiceResolved: " + nsdServiceInfo.getServiceName());
        // Only successful resolutions reach NsdDiscovery.
        NsdDiscovery.onResolved(this.adbMdns, nsdServiceInfo);
    }

    public MdnsResolveListener(NsdDiscovery adbMdns) {
        this.adbMdns = adbMdns;
    }
}
