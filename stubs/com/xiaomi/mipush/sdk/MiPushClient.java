// Stands in for Xiaomi MiPush's MiPushClient: registering delivers a regId to the app's MiPush receiver.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.Collections;

import app.push2.PushManager;
import vendorpush.VendorDelivery;

/** MiPush's entry point for an app. */
public final class MiPushClient {
    private MiPushClient() {
    }

    /**
     * Registers the app: its receiver for {@code com.xiaomi.mipush.RECEIVE_MESSAGE} gets the "register" result
     * with a fresh regId (result code 0), or code 1 when the app id or key is missing. The app info and the
     * registration are kept by the SDK's app-info holder, whose copy is app.push2.PushManager ("mipush" preferences).
     */
    public static void registerPush(Context context, String appId, String appKey) {
        PushMessageReceiver receiver = VendorDelivery.instantiate(context, "com.xiaomi.mipush.RECEIVE_MESSAGE", false, PushMessageReceiver.class);
        if (receiver == null) return;
        boolean ok = appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty();
        PushManager info = PushManager.getInstance(context);
        info.saveAppInfo(appId, appKey, null);
        String regId = ok ? VendorDelivery.newToken(context, "xiaomi") : null;
        if (ok) info.saveRegistration(regId, VendorDelivery.newToken(context, "sec"), null);
        receiver.onReceiveRegisterResult(context, new MiPushCommandMessage("register", ok ? 0 : 1,
                ok ? Collections.singletonList(regId) : Collections.<String>emptyList()));
    }
}
