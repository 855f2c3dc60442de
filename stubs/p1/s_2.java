// Stand-in for an obfuscated copy of androidx's NotificationCompat.Action: icon, title, intent,
// extras and its text and data-only remote inputs; toAction() gives the real action.
package p1;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

public final class s_2 {
    private final IconCompat icon;
    private final CharSequence title;
    private final PendingIntent intent;
    private final Bundle extras;
    private final Q[] remoteInputs;
    private final Q[] dataOnlyInputs;

    public s_2(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, Q[] remoteInputs, Q[] dataOnlyInputs) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
        this.extras = extras;
        this.remoteInputs = remoteInputs;
        this.dataOnlyInputs = dataOnlyInputs;
    }

    /** The real NotificationCompat.Action with the same parts. */
    public NotificationCompat.Action toAction() {
        NotificationCompat.Action.Builder builder = new NotificationCompat.Action.Builder(icon, title, intent).addExtras(extras);
        for (Q[] inputs : new Q[][]{remoteInputs, dataOnlyInputs}) {
            if (inputs != null) {
                for (Q input : inputs) {
                    builder.addRemoteInput(input.a());
                }
            }
        }
        return builder.build();
    }
}
