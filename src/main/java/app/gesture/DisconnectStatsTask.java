/*
 * Records a disconnect at the given time through ConnectionStatsStore when run on any thread,
 * logging instead of propagating any exception.
 */
package app.gesture;

import android.content.Context;

import logging.Logger;

public final class DisconnectStatsTask implements Runnable {
    public final Context context;
    public final long timestamp;

    public DisconnectStatsTask(Context context, long timestamp) {
        this.context = context;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            ConnectionStatsStore.recordDisconnect(this.context, this.timestamp);
        } catch (Exception e) {
            Logger.debug("DisconnectStatsSP onReconnection exception: " + e.getMessage());
        }
    }
}
