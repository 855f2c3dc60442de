package app.agent.env;

import app.agent.MainViewModel;
import app.agent.ActiveCallList;
import app.agent.DaemonModeSettings;
import app.agent.NavRequest;
import app.agent.SettingsRoute;
import app.agent.UnlockAssistantSettingsRoute;
import app.agent.UserRoute;
import app.analytics.Source;
import app.push.ReporterHolder;
import app.gesture.CoroutineHelper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.agent.EventTracker;
import app.agent.NavAction;

/**
 * Click handler chosen by kind. 0 pushes a back-navigation request. 1 to 3 and the default track a
 * route. 4 tracks daemon-mode settings and also logs and reports. Values outside 0 to 4 run the
 * default.
 */
public final class TriggeredEventLambda extends Lambda implements Function0 {
    public final MainViewModel settings;
    public final int kind;

    public TriggeredEventLambda(MainViewModel settings, int kind) {
        super(0);
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        // Arrow cases do not fall through, so case 4 never runs the default body.
        switch (kind) {
            case 0 -> {
                final MainViewModel mainViewModel2 = this.settings;
                // A null view model or a null repository makes this case do nothing.
                if (mainViewModel2 != null) {
                    final EventTracker eventTracker = mainViewModel2.repository;
                    if (eventTracker != null) {
                        // This case pushes a PopBack request onto events instead of tracking a
                        // route.
                        eventTracker.events.r(new NavRequest(null, NavAction.PopBack, 3));
                    }
                }
            }
            case 1 -> {
                final MainViewModel mainViewModel3 = this.settings;
                if (mainViewModel3 != null) {
                    final EventTracker eventTracker2 = mainViewModel3.repository;
                    if (eventTracker2 != null) {
                        eventTracker2.trackEvent(ActiveCallList.ACTIVE_CALL_LIST);
                    }
                }
            }
            case 2 -> {
                final MainViewModel mainViewModel4 = this.settings;
                if (mainViewModel4 != null) {
                    final EventTracker eventTracker3 = mainViewModel4.repository;
                    if (eventTracker3 != null) {
                        eventTracker3.trackEvent(SettingsRoute.SETTINGS);
                    }
                }
            }
            case 3 -> {
                final MainViewModel mainViewModel5 = this.settings;
                if (mainViewModel5 != null) {
                    final EventTracker eventTracker4 = mainViewModel5.repository;
                    if (eventTracker4 != null) {
                        eventTracker4.trackEvent(UserRoute.USER);
                    }
                }
            }
            case 4 -> {
                final MainViewModel mainViewModel6 = this.settings;
                if (mainViewModel6 != null) {
                    final EventTracker eventTracker5 = mainViewModel6.repository;
                    if (eventTracker5 != null) {
                        eventTracker5.trackEvent(DaemonModeSettings.DAEMON_MODE_SETTINGS);
                    }
                }

                // Logging and reporting run even when settings or the repository is null, unlike
                // the other cases.
                final StringBuilder sb = new StringBuilder();
                sb.append("trackEnterUnattendedSettings called, from: ");
                sb.append(Source.Settings);
                // The message is built just above and is never null, so this check always passes.
                Intrinsics.checkNotNullParameter(sb.toString(), "msg");
                org.slf4j.LoggerFactory.getLogger("TriggeredEvents").info(sb.toString());

                final CoroutineHelper coroutineHelper = ReporterHolder.reporter;
                // Without a reporter the event is only logged.
                if (coroutineHelper != null) {
                    // The report uses the literal "settings" while the log uses Source.Settings.
                    // Keep the two in step when changing either one.
                    coroutineHelper.track("enter_unattended_settings", MapsKt.mapOf(new Pair("from", "settings")));
                }
            }
            default -> {
                final MainViewModel mainViewModel7 = this.settings;
                if (mainViewModel7 != null) {
                    final EventTracker eventTracker6 = mainViewModel7.repository;
                    if (eventTracker6 != null) {
                        eventTracker6.trackEvent(UnlockAssistantSettingsRoute.UNLOCK_ASSISTANT_SETTINGS);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
