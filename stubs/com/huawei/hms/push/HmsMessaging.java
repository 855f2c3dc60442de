// Stands in for Huawei HMS Push Kit's HmsMessaging: turning automatic initialization on delivers a push token.
package com.huawei.hms.push;

import android.content.Context;

import vendorpush.VendorDelivery;

/** Push Kit's entry point for an app. */
public class HmsMessaging {
    private final Context context;

    private HmsMessaging(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    /**
     * Turning it on registers the app with Push Kit: a fresh token is delivered to the app's service for
     * {@code com.huawei.push.action.MESSAGING_EVENT} through {@link HmsMessageService#onNewToken}.
     */
    public void setAutoInitEnabled(boolean enabled) {
        if (!enabled) return;
        HmsMessageService service = VendorDelivery.instantiate(context, "com.huawei.push.action.MESSAGING_EVENT", true, HmsMessageService.class);
        if (service != null) service.onNewToken(VendorDelivery.newToken(context, "huawei"));
    }
}
