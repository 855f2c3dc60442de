/*
 * Builds and posts the ringing notification for an incoming caller, acting as one
 * ControlRequestHandler. createIntent makes the intent that opens RingingActivity with the caller
 * number, name and ring time. show builds two service PendingIntents, hangupCall and answerCall,
 * each carrying the caller number, and hangs them on the notification beside that activity intent.
 * Both the popup route and the direct builder route post under RtcService.RINGING_NOTIFICATION_ID,
 * and only when POST_NOTIFICATIONS is granted.
 */
package app.agent2;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.core.app.NotificationCompat;

import com.bralezo.ardp.agent.RingingActivity;
import com.bralezo.ardp.agent.RtcService;
import com.bralezo.ardp.libdevicecomm.rtc.isigv2.HangReport;

import app.agent.NotificationContent;
import app.agent.PopupNotifier;
import app.ui.ActionLambda;

import common.NotificationManagerFactory;

import errors.IntentFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import p1.J_2;
import androidx.core.content.ContextCompat;
import p1.t_2;

import top.bralezo.ardp.agentpro.R;

/**
 * Posts a ringing notification for an incoming caller with reject and accept actions.
 * ControlRequestHolder.usePopupNotifier chooses which of two paths builds it.
 */
public final class RingingNotifier implements ControlRequestHandler {

    /**
     * When true, the title and text take the unattended_action string in place of
     * assistance_action.
     */
    public final boolean unattended;
    /**
     * Caller number; it goes into both action intents as callCno and into CallerInfo.callerNumber.
     */
    public final String cno;
    public final String name;
    /**
     * Sent to RingingActivity as EXTRA_RING_TIMESTAMP and logged whenever the activity intent is
     * built.
     */
    public final long ringTimestamp;

    /**
     * cno and name are checked for null at once, so a missing value fails at construction rather
     * than when the notification is shown.
     */
    public RingingNotifier(boolean unattended, String cno, String name, long ringTimestamp) {
        Intrinsics.checkNotNullParameter(cno, "cno");
        Intrinsics.checkNotNullParameter(name, "name");
        this.unattended = unattended;
        this.cno = cno;
        this.name = name;
        this.ringTimestamp = ringTimestamp;
    }

    @Override // app.agent2.ControlRequestHandler
    public final int getRequestCode() {
        return 3;
    }

    @Override // app.agent2.ControlRequestHandler
    public final void cancel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // app.agent2.ControlRequestHandler
    public final Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        long timestamp = this.ringTimestamp;
        // The ring time is logged at debug level under the PendingRing logger before the intent is
        // built.
        java.lang.String msg = "getIntent ringTimestamp:" + timestamp;
        Intrinsics.checkNotNullParameter(msg, "msg");
        org.slf4j.LoggerFactory.getLogger("PendingRing").debug(msg);
        Intent intent = new Intent(context, RingingActivity.class);
        // CallerInfo is filled field by field and passed as one extra, so the activity gets number
        // and name together.
        RingingActivity.CallerInfo ci = new RingingActivity.CallerInfo();
        java.lang.String cno = this.cno;
        Intrinsics.checkNotNullParameter(cno, "<set-?>");
        ci.callerNumber = cno;
        java.lang.String name = this.name;
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        ci.callerName = name;

        intent.putExtra(RingingActivity.EXTRA_CALLER_INFO, ci);
        intent.putExtra(RingingActivity.EXTRA_RING_TIMESTAMP, timestamp);
        return intent;
    }

    @Override // app.agent2.ControlRequestHandler
    public final void show(Context context) {
        // Reject action: a service intent with action hangupCall, the caller number and
        // HangReport.Manual as the hang-up report.
        Intent intent = IntentFactory.create(context);
        intent.setAction("hangupCall");
        java.lang.String cno = this.cno;
        intent.putExtra("callCno", cno);
        intent.putExtra("report", HangReport.Manual);
        // FLAG_UPDATE_CURRENT swaps the extras of a matching PendingIntent that already exists, so
        // a later ring with another cno replaces the number; FLAG_IMMUTABLE keeps receivers from
        // changing them.
        PendingIntent rejectIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Intent intent2 = IntentFactory.create(context);
        intent2.setAction("answerCall");
        intent2.putExtra("callCno", cno);
        // Request code 1 and the answerCall action keep this PendingIntent apart from the reject
        // one.
        PendingIntent acceptIntent = PendingIntent.getService(context, 1, intent2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        java.lang.String name = this.name;
        int assistanceAction = R.string.assistance_action;
        // Popup route: the content goes to a PopupNotifier, and the reject and accept intents are
        // handed over through ActionLambda.
        if (ControlRequestHolder.usePopupNotifier) {
            NotificationManagerFactory service = PopupNotifier.notifierFactory;
            // The factory gets the application context, not the caller's context.
            Context context2 = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getApplicationContext(...)");

            PopupNotifier popupNotifier = service.create(context2);
            Intent createIntent = createIntent(context);
            // Marks the activity intent as opened from a notification.
            createIntent.putExtra("top.bralezo.ardp.agentpro.EXTRA_LED_FROM_NOTIFICATION", true);

            // Example: with unattended true, ringing_title is formatted with the unattended_action
            // string, otherwise with assistance_action; ringing_text puts the caller name before
            // that string.
            java.lang.String string = context.getString(R.string.ringing_title, context.getString(this.unattended ? R.string.unattended_action : assistanceAction));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            java.lang.String string2 = context.getString(R.string.ringing_text, name, context.getString(this.unattended ? R.string.unattended_action : assistanceAction));
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");

            // ActionLambda receives the reject intent first, then the accept intent.
            NotificationContent notificationContent = new NotificationContent(createIntent, string, string2, R.drawable.ic_baseline_notifications_active_24, false, null, new ActionLambda(context, rejectIntent, acceptIntent, 27), 112);
            t_2 buildNotification = popupNotifier.buildNotification(notificationContent);
            // If the content carries a block, it runs on the built object before posting.
            Function1 block = notificationContent.block;
            if (block != null) {
                block.invoke(buildNotification);
            }

            Context context3 = popupNotifier.context;
            // Without the POST_NOTIFICATIONS grant the method returns without posting, and no
            // error is raised.
            if (ContextCompat.checkSelfPermission(context3, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                new J_2(context3).a(RtcService.RINGING_NOTIFICATION_ID, buildNotification.b());
                return;
            }
            return;
        }

        // Direct route: the builder is created for the daemon_service_channel channel id.
        t_2 notificationBuilder = new t_2(context, "daemon_service_channel");
        // Request code 0 does not clash with the reject intent, because this is an activity
        // PendingIntent, not a service one.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, createIntent(context), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        notificationBuilder.j = NotificationCompat.PRIORITY_DEFAULT;
        android.app.Notification notification = notificationBuilder.q;
        notification.icon = R.drawable.ic_baseline_notifications_active_24;
        notificationBuilder.e = t_2.c(context.getString(R.string.ringing_title, context.getString(this.unattended ? R.string.unattended_action : assistanceAction)));
        notificationBuilder.f = t_2.c(context.getString(R.string.ringing_text, name, context.getString(this.unattended ? R.string.unattended_action : assistanceAction)));
        notificationBuilder.g = contentIntent;

        // Reject is passed to a before accept.
        notificationBuilder.a(R.drawable.ic_baseline_cancel_24, context.getString(R.string.ringing_btn_reject), rejectIntent);
        notificationBuilder.a(R.drawable.ic_baseline_done_24, context.getString(R.string.ringing_btn_accept), acceptIntent);

        android.app.Notification build = notificationBuilder.b();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        // The same permission gate as the popup route applies; without the grant the built
        // notification is dropped.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            new J_2(context).a(RtcService.RINGING_NOTIFICATION_ID, build);
        }
    }
}
