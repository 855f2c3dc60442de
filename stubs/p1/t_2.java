// Stand-in for an obfuscated copy of androidx's NotificationCompat.Builder: its fields are the
// builder's state (j priority, q the notification with its icon, e title, f text, g content intent),
// a() adds an action, b holds added actions (p1.s_2, with their remote inputs), b() builds with the
// real NotificationCompat.Builder.
package p1;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

public final class t_2 {
    private final Context context;
    private final String channelId;
    public int j;
    public final Notification q = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public PendingIntent fullScreenIntent;
    private final List<NotificationCompat.Action> actions = new ArrayList<>();
    /** Actions added directly (mActions): p1.s_2 items. */
    public final ArrayList<Object> b = new ArrayList<>();

    public t_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** limitCharSequenceLength */
    public static CharSequence c(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void a(int icon, CharSequence title, PendingIntent intent) {
        actions.add(new NotificationCompat.Action(icon, title, intent));
    }

    public Notification b() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setPriority(j).setSmallIcon(q.icon).setContentTitle(e).setContentText(f).setContentIntent(g);
        if (fullScreenIntent != null) {
            builder.setFullScreenIntent(fullScreenIntent, true);
        }
        for (NotificationCompat.Action action : actions) {
            builder.addAction(action);
        }
        for (Object action : b) {
            builder.addAction(((s_2) action).toAction());
        }
        return builder.build();
    }
}
