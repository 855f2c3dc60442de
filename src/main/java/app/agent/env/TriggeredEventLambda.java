/*
 * Zero-argument callback whose kind picks one navigation step through the view model's navigator.
 * Kind 0 posts a PopBack NavRequest to navigator.events. Kinds 1 to 3 navigate to the active call
 * list, settings and user routes. Kind 4 navigates to daemon mode settings and also logs and
 * reports an unattended-settings event. Any other kind goes to the unlock assistant settings
 * route. The arrow switch never falls through, and every path returns Unit.
 */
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
import app.agent.Navigator;
import app.agent.NavAction;

public final class TriggeredEventLambda extends Lambda implements Function0 {
    public final MainViewModel viewModel;
    public final int kind;

    public TriggeredEventLambda(MainViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                final MainViewModel mainViewModel2 = this.viewModel;
                // A null view model or a null navigator makes this case do nothing.
                if (mainViewModel2 != null) {
                    final Navigator eventTracker = mainViewModel2.navigator;
                    if (eventTracker != null) {
                        // Only this case goes through navigator.events.r instead of navigate,
                        // sending a NavRequest built from null, NavAction.PopBack and 3.
                        eventTracker.events.r(new NavRequest(null, NavAction.PopBack, 3));
                    }
                }
            }
            case 1 -> {
                final MainViewModel mainViewModel3 = this.viewModel;
                if (mainViewModel3 != null) {
                    final Navigator eventTracker2 = mainViewModel3.navigator;
                    if (eventTracker2 != null) {
                        eventTracker2.navigate(ActiveCallList.ACTIVE_CALL_LIST);
                    }
                }
            }
            case 2 -> {
                final MainViewModel mainViewModel4 = this.viewModel;
                if (mainViewModel4 != null) {
                    final Navigator eventTracker3 = mainViewModel4.navigator;
                    if (eventTracker3 != null) {
                        eventTracker3.navigate(SettingsRoute.SETTINGS);
                    }
                }
            }
            case 3 -> {
                final MainViewModel mainViewModel5 = this.viewModel;
                if (mainViewModel5 != null) {
                    final Navigator eventTracker4 = mainViewModel5.navigator;
                    if (eventTracker4 != null) {
                        eventTracker4.navigate(UserRoute.USER);
                    }
                }
            }
            case 4 -> {
                final MainViewModel mainViewModel6 = this.viewModel;
                if (mainViewModel6 != null) {
                    final Navigator eventTracker5 = mainViewModel6.navigator;
                    if (eventTracker5 != null) {
                        eventTracker5.navigate(DaemonModeSettings.DAEMON_MODE_SETTINGS);
                    }
                }

                // Logging and reporting run even when the view model or the navigator is null, unlike
                // the other cases.
                final StringBuilder sb = new StringBuilder();
                // The logged text is this prefix followed by the string form of Source.Settings.
                sb.append("trackEnterUnattendedSettings called, from: ");
                sb.append(Source.Settings);
                Intrinsics.checkNotNullParameter(sb.toString(), "msg");
                // The line is logged at info level through SLF4J under the logger name
                // TriggeredEvents.
                org.slf4j.LoggerFactory.getLogger("TriggeredEvents").info(sb.toString());

                // The reporter is read once into a local. A null reporter skips only the tracking
                // call, because the log line above has already been written.
                final CoroutineHelper coroutineHelper = ReporterHolder.reporter;
                if (coroutineHelper != null) {
                    // The event is named enter_unattended_settings and has a single property, from
                    // set to the literal settings, which is separate from the Source.Settings
                    // value logged above.
                    coroutineHelper.track("enter_unattended_settings", MapsKt.mapOf(new Pair("from", "settings")));
                }
            }
            // Any kind outside 0 to 4, including a negative one, lands here.
            default -> {
                final MainViewModel mainViewModel7 = this.viewModel;
                if (mainViewModel7 != null) {
                    final Navigator eventTracker6 = mainViewModel7.navigator;
                    if (eventTracker6 != null) {
                        eventTracker6.navigate(UnlockAssistantSettingsRoute.UNLOCK_ASSISTANT_SETTINGS);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
