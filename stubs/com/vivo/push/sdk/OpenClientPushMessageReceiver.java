// Stands in for the vivo push SDK's OpenClientPushMessageReceiver (the app's receiver extends it).
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

/** Receives vivo push registrations and messages through its callbacks. */
public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onForegroundMessageArrived(UPSNotificationMessage msg) {
    }

    /** The app's registration id. */
    public void onReceiveRegId(Context context, String regId) {
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
    }
}
