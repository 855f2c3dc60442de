// Stands in for Xiaomi MiPush's MiPushClient: registering delivers a regId to the app's MiPush receiver.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.Collections;

import vendorpush.VendorDelivery;

/** MiPush's entry point for an app. */
public final class MiPushClient {
    private MiPushClient() {
    }

    /**
     * Registers the app: its receiver for {@code com.xiaomi.mipush.RECEIVE_MESSAGE} gets the "register" result
     * with a fresh regId (result code 0), or code 1 when the app id or key is missing.
     */
    public static void registerPush(Context context, String appId, String appKey) {
        PushMessageReceiver receiver = VendorDelivery.instantiate(context, "com.xiaomi.mipush.RECEIVE_MESSAGE", false, PushMessageReceiver.class);
        if (receiver == null) return;
        boolean ok = appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty();
        receiver.onReceiveRegisterResult(context, new MiPushCommandMessage("register", ok ? 0 : 1,
                ok ? Collections.singletonList(VendorDelivery.newToken(context, "xiaomi")) : Collections.<String>emptyList()));
    }
}
