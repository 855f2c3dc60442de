// Stand-in for an obfuscated copy of androidx's NotificationManagerCompat: a(id, notification) posts it, b is the platform manager.
package p1;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class J_2 {
    private final Context context;
    /** The platform NotificationManager. */
    public final android.app.NotificationManager b;

    public J_2(Context context) {
        this.context = context;
        this.b = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @SuppressWarnings("MissingPermission")
    public void a(int id, android.app.Notification notification) {
        NotificationManagerCompat.from(context).notify(id, notification);
    }
}
