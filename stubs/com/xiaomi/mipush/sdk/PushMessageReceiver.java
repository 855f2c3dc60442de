// Stands in for Xiaomi MiPush's PushMessageReceiver (the app's receiver extends it).
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives MiPush results and messages through its callbacks. */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    /** The result of a command such as "register" (its argument 0 is the regId). */
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
