// Stands in for the vivo push SDK's PushClient: turning push on delivers a regId to the app's vivo receiver.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import vendorpush.VendorDelivery;

/** vivo push's entry point for an app. */
public class PushClient {
    private final Context context;
    private boolean initialized;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PushClient getInstance(Context context) {
        return new PushClient(context);
    }

    public void initialize() {
        initialized = true;
    }

    /**
     * Turns push on: the app's receiver for {@code com.vivo.pushclient.action.RECEIVE} gets a fresh regId and
     * [listener] state 0; before {@link #initialize} the state is 1 and nothing is delivered.
     */
    public void turnOnPush(IPushActionListener listener) {
        if (!initialized) {
            listener.onStateChanged(1);
            return;
        }
        OpenClientPushMessageReceiver receiver = VendorDelivery.instantiate(context, "com.vivo.pushclient.action.RECEIVE", false, OpenClientPushMessageReceiver.class);
        if (receiver != null) receiver.onReceiveRegId(context, VendorDelivery.newToken(context, "vivo"));
        listener.onStateChanged(0);
    }
}
