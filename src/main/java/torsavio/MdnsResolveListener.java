package torsavio;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import logging.Logger;
import mdns.NsdDiscovery;

public final class MdnsResolveListener implements NsdManager.ResolveListener {
    public final NsdDiscovery adbMdns;

    @Override
    public final void onResolveFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
        String msg = "onResolveFailed: " + nsdServiceInfo + ", " + errorCode;
        Logger.get("Mdns").error(msg);
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo nsdServiceInfo) {
        String msg = "onServiceResolved: " + nsdServiceInfo.getServiceName();
        Logger.get("Mdns").info(msg);
        // Only successful resolutions reach NsdDiscovery.
        NsdDiscovery.onResolved(this.adbMdns, nsdServiceInfo);
    }

    public MdnsResolveListener(NsdDiscovery adbMdns) {
        this.adbMdns = adbMdns;
    }
}
