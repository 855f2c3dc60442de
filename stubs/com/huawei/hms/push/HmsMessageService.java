// Stands in for Huawei HMS Push Kit's HmsMessageService (the app's push service extends it).
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Receives HMS push events; {@link #onNewToken} is called with the device's push token. */
public class HmsMessageService extends Service {
    /** A new push token for this app (an empty one when the token was deleted). */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
