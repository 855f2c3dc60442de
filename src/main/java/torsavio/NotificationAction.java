package torsavio;

import com.bralezo.ardp.agent.AgentApp;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.bralezo.ardp.agent.adb.ActivateService;

import agent.device.DeviceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import top.bralezo.ardp.agentpro.R;

/**
 * Adds a pairing action with a text-input field to the given notification builder. INSTANCE is
 * shared, so this class keeps no state.
 */
public final class NotificationAction extends Lambda implements Function1 {
    public static final NotificationAction INSTANCE = new NotificationAction(1);

    public NotificationAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        p1.t_2 notificationBuilder = (p1.t_2) obj;
        AgentApp agentApp = DeviceInfo.getAgentApp();
        // The action and the pair_command_type extra route the tap to ActivateService. Request
        // code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras on each
        // call.
        Intent intent = new Intent(DeviceInfo.getAgentApp(), ActivateService.class);
        intent.setAction(ActivateService.ACTION_PAIR);
        intent.putExtra(ActivateService.EXTRA_PAIR_COMMAND_TYPE, PairCommandType.PAIRING_NOTIFICATION_INPUT);
        PendingIntent service = PendingIntent.getService(agentApp, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        HashSet allowedDataTypes = new HashSet<>();
        Bundle inputExtras = new Bundle();
        // Label and button text are read from resources on every call, so they follow the current
        // configuration.
        String label = DeviceInfo.getAgentApp().getString(R.string.unattended_service_pairing_notification_input_label);
        p1.Q remoteInput = new p1.Q(ActivateService.KEY_PAIR_CODE, label, inputExtras, allowedDataTypes);
        String buttonText = DeviceInfo.getAgentApp().getString(R.string.unattended_service_pairing_notification_input_btn);
        IconCompat icon = IconCompat.createWithResource(agentApp, R.drawable.ic_pair);
        Bundle actionExtras = new Bundle();
        CharSequence title = p1.t_2.c(buttonText);
        ArrayList inputs = new ArrayList<>();
        inputs.add(remoteInput);
        // Inputs without free-form text but with allowed data types are data-only inputs.
        ArrayList dataOnlyInputs = new ArrayList<>();
        ArrayList textInputs = new ArrayList<>();
        for (p1.Q input : (ArrayList<p1.Q>) inputs) {
            if (!input.c) {
                Set dataTypes = input.e;
                if (dataTypes != null && !dataTypes.isEmpty()) {
                    dataOnlyInputs.add(input);
                    continue;
                }
            }
            textInputs.add(input);
        }
        // An empty group is passed as null, not as a zero-length array. With the single input
        // here, one of the two arrays is always null.
        p1.Q[] dataOnlyArray = dataOnlyInputs.isEmpty() ? null
                : (p1.Q[]) dataOnlyInputs.toArray(new p1.Q[dataOnlyInputs.size()]);
        p1.Q[] textArray = textInputs.isEmpty() ? null
                : (p1.Q[]) textInputs.toArray(new p1.Q[textInputs.size()]);
        p1.s_2 action = new p1.s_2(icon, title, service, actionExtras, textArray, dataOnlyArray);
        notificationBuilder.b.add(action);
        return Unit.INSTANCE;
    }
}
