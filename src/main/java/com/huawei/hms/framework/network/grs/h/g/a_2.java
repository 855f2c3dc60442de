/*
 * Provides a shared HostnameVerifier and builds an SSLSocketFactory from a BKS key store read from
 * the app's assets.
 */
package com.huawei.hms.framework.network.grs.h.g;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import ssl.BksKeyStore;
import ssl.BksSocketFactory;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class a_2 {
    /**
     * A single verifier instance is created when the class loads and is returned by every call to
     * a().
     */
    private static final HostnameVerifier a = new verifier.HostnameVerifierImpl();

    public static HostnameVerifier a(){
        return a;
    }

    public static SSLSocketFactory a(Context context) {
        try {
            // The asset name is the prefix returned by getBrand("/") followed by grs_sp.bks. Any
            // I/O or TLS setup failure is rethrown as AssertionError, an unchecked Error.
            InputStream bks = context.getAssets().open(GrsApp.getInstance().getBrand("/")+"grs_sp.bks");
            BksKeyStore ks = new BksKeyStore(bks);
            return new BksSocketFactory(ks);
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            throw new AssertionError(e);
        }
    }
}
