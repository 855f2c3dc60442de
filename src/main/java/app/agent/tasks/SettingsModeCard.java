/*
 * Renders one of two settings cards, chosen by which constructor ran: a connection-mode selector
 * or a list of general agent options. The class is a three-argument function object. Its k method
 * branches on the final mode field, casts the raw arguments to a scope, a composer and an int of
 * change bits, and returns the unit value K6.C_2.a. The mode branch works out the current mode
 * from the ADB-flow and add-on flags, then shows a description, a segmented selector, an optional
 * tip from ModeCardState and, for modes other than Standard, a titled settings card. The other
 * branch reads the quality, VP8 and stay-awake settings. It wires each row to an action object
 * built from the shared coroutine scope, context and StateHolderViewModel. Vector icons are built
 * when their static field is null and then stored there, so later passes reuse them.
 */
package app.agent.tasks;

import N.B2_2;

import android.content.Context;

import app.agent.config.AddonState;
import app.agent3.AgentSettings;
import app.agent.config.SessionFlags;
import app.wxlogin.StateHolderViewModel;
import app.agent.tasks.ModeCardState;
import app.agent3.UpdateUtils;
import app.ui2.AgentUiUtils;

import com.bralezo.ardp.agent.AgentApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import top.bralezo.ardp.agentpro.R;

/**
 * Implements X6.o through k, so the composition code that holds this card always calls k and never
 * the private render helper directly.
 */
public final class SettingsModeCard extends Y6.n implements X6.o {

    /**
     * Either 0 (set by the ModeCardState constructor) or 1 (set by the StateHolderViewModel
     * constructor); k sends 0 to renderModeSettings and everything else to the general-options
     * branch, and each branch relies on this tag when it casts viewModel back to a concrete type.
     */
    public final int mode;

    /**
     * Vertical gap passed to every spacer between rows in both branches, and handed on to
     * ModeSettingsContent as the item spacing inside the mode card.
     */
    public final float spacing;

    /**
     * Kept as the base ViewModel type because the two constructors store different subclasses;
     * reading it always needs a cast that matches mode.
     */
    public final androidx.lifecycle.ViewModel viewModel;

    /**
     * Passed unchanged into the action objects and the selector callback that the rows build on
     * each pass.
     */
    public final Context context;

    /**
     * Declared as s8.B_2, but both constructors receive an x8.e_2, and each branch casts it back
     * to x8.e_2 before giving it to an action.
     */
    public final s8.B_2 coroutineScope;

    /**
     * Builds the mode-selector card. viewModel must be an ModeCardState, because
     * renderModeSettings casts it back to that type.
     */
    public SettingsModeCard(float spacing, ModeCardState viewModel, Context context, x8.e_2 scope) {
        super(3);
        // Tag 0 routes every call of k to renderModeSettings.
        mode = 0;
        this.spacing = spacing;
        this.viewModel = viewModel;
        this.context = context;
        this.coroutineScope = scope;
    }

    /**
     * Builds the general-options card; the argument order differs from the other constructor
     * (scope second, view model last), so callers must match it exactly.
     */
    public SettingsModeCard(float spacing, x8.e_2 scope, Context context, StateHolderViewModel viewModel) {
        super(3);
        // Tag 1 sends k to the default branch, where viewModel is cast to StateHolderViewModel.
        mode = 1;
        this.spacing = spacing;
        this.coroutineScope = scope;
        this.context = context;
        this.viewModel = viewModel;
    }

    /**
     * Called once per composition pass with a receiver scope, the composer and an int of change
     * bits. Any mode other than 0 falls to the default branch, so a new tag value would silently
     * render the general options.
     */
    @Override
    public final Object k(Object p1, Object p2, Object p3) {
        switch (mode) {
            case 0:
                return renderModeSettings(p1, p2, p3);
            default:
                {
                    // Each cast throws ClassCastException if the caller passes other types; the
                    // receiver type here (E.A_2) differs from the one renderModeSettings expects
                    // (E.W_2).
                    E.A_2 cardScope = (E.A_2) p1;
                    W.r_2 composer_ = (W.r_2) p2;
                    int changed = ((Number) p3).intValue();
                    Y6.l_2.f(cardScope, "$this$MainFuncCard");
                    // When the masked change bits equal 16 and composer_.D() returns true, the
                    // whole body is bypassed and only composer_.S() runs; the method still returns
                    // unit.
                    if ((changed & 0x51) == 16 && composer_.D()) {
                        composer_.S();
                    } else {
                        // The setting is inverted into an index into the two-option list below:
                        // qualityPriority true gives 0 (the quality option), false gives 1 (the
                        // performance option).
                        int qualityIndex = !(Boolean) W.e_2.w(AgentSettings.qualityPriority, composer_, 8).getValue() ? 1 : 0;
                        // The icon is cached in a static field: it is built only while the field
                        // is null, and the result is written back so later passes skip the path
                        // construction.
                        v0.e_2 qualityIcon = F3.d_2.b;
                        if (qualityIcon == null) {
                            v0.d_2 builder = new v0.d_2("Outlined.HighQuality", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = v0.K_2.a;
                            app.graphics.S_2 fill = new app.graphics.S_2(p0.s_2.b);
                            // The calls below append fixed coordinate data to path.a, the node
                            // list later handed with the fill to v0.d_2.a; changing any value
                            // changes only the drawn shape.
                            l5.c_2 path = new l5.c_2(1);
                            path.h(19.0F, 4.0F);
                            path.f(5.0F, 4.0F);
                            path.c(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.l(12.0F);
                            path.c(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.e(14.0F);
                            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.f(21.0F, 6.0F);
                            path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.a();
                            path.h(19.0F, 18.0F);
                            path.f(5.0F, 18.0F);
                            path.f(5.0F, 6.0F);
                            path.e(14.0F);
                            path.l(12.0F);
                            path.a();
                            path.h(7.5F, 13.0F);
                            path.e(2.0F);
                            path.l(2.0F);
                            path.f(11.0F, 15.0F);
                            path.f(11.0F, 9.0F);
                            path.f(9.5F, 9.0F);
                            path.l(2.5F);
                            path.e(-2.0F);
                            path.f(7.5F, 9.0F);
                            path.f(6.0F, 9.0F);
                            path.l(6.0F);
                            path.e(1.5F);
                            path.a();
                            path.h(14.0F, 15.0F);
                            path.e(0.75F);
                            path.l(1.5F);
                            path.e(1.5F);
                            path.f(16.25F, 15.0F);
                            path.f(17.0F, 15.0F);
                            path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.l(-4.0F);
                            path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.e(-3.0F);
                            path.c(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.l(4.0F);
                            path.c(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.a();
                            path.h(14.5F, 10.5F);
                            path.e(2.0F);
                            path.l(3.0F);
                            path.e(-2.0F);
                            path.l(-3.0F);
                            path.a();
                            v0.d_2.a(builder, path.a, fill);
                            // Stored before use so the next composition pass finds the field
                            // non-null and reuses this instance.
                            qualityIcon = builder.b();
                            F3.d_2.b = qualityIcon;
                        }
                        // Both locals are left unassigned here and assigned inside the selectItem
                        // argument list below; every later action on this branch reuses them, so
                        // that assignment must stay ahead of their first read.
                        x8.e_2 launchScope;
                        Context ctx;
                        // The option list order (quality, then performance) must match the index
                        // computed from qualityPriority. The ContextAction receives the scope, the
                        // context and the tag 4.
                        AgentUiUtils.selectItem(v0.a_2.h(qualityIcon, composer_),
                                kotlin.collections.CollectionsKt.listOf(new String[]{a.a_2.T(R.string.quality_priority, composer_),
                                a.a_2.T(R.string.performance_priority, composer_)}), qualityIndex,
                                a.a_2.T(R.string.settings_video_quality, composer_),
                                a.a_2.T(R.string.settings_video_quality_desc, composer_),
                                a.a_2.T(R.string.settings_video_quality_tip, composer_), false,
                                new ContextAction(launchScope = (x8.e_2) this.coroutineScope, ctx = this.context, 4), composer_, 8);
                        // Base modifier reused to build every spacer and padding on this branch.
                        i0.o modifier = i0.o.b;
                        // Spacer between rows, sized from this.spacing; the same call separates
                        // every pair of items below.
                        E.e_2.b(composer_, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, this.spacing, 0.0F, 0.0F, 13));
                        // State read for the VP8 switch; it is inverted below before being shown.
                        W.S0_2 vp8State = W.e_2.w(AgentSettings.vp8PriorityOff, composer_, 8);
                        v0.e_2 movieIcon = V1.B_2.c;
                        if (movieIcon == null) {
                            v0.d_2 builder = new v0.d_2("Outlined.Movie", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = v0.K_2.a;
                            app.graphics.S_2 fill = new app.graphics.S_2(p0.s_2.b);
                            l5.c_2 path = new l5.c_2(1);
                            path.h(4.0F, 6.47F);
                            path.f(5.76F, 10.0F);
                            path.d(20.0F);
                            path.l(8.0F);
                            path.d(4.0F);
                            path.k(6.47F);
                            path.h(22.0F, 4.0F);
                            path.e(-4.0F);
                            path.g(2.0F, 4.0F);
                            path.e(-3.0F);
                            path.g(-2.0F, -4.0F);
                            path.e(-2.0F);
                            path.g(2.0F, 4.0F);
                            path.e(-3.0F);
                            path.g(-2.0F, -4.0F);
                            path.d(8.0F);
                            path.g(2.0F, 4.0F);
                            path.d(7.0F);
                            path.f(5.0F, 4.0F);
                            path.d(4.0F);
                            path.c(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.f(2.0F, 18.0F);
                            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.e(16.0F);
                            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.k(4.0F);
                            path.a();
                            v0.d_2.a(builder, path.a, fill);
                            movieIcon = builder.b();
                            V1.B_2.c = movieIcon;
                        }
                        v0.M_2 vp8Painter = v0.a_2.h(movieIcon, composer_);
                        // The stored flag is named as "off", so the switch shows its negation:
                        // vp8PriorityOff false gives a checked switch.
                        boolean vp8Checked = !(Boolean) vp8State.getValue();
                        String vp8Title = a.a_2.T(R.string.vp8_priority, composer_);
                        String vp8Desc = a.a_2.T(R.string.vp8_priority_desc, composer_);
                        // The colour read from this local through N.Q.h() is used for both
                        // switches on this branch.
                        W.T0_2 colorSchemeLocal = N.T_2.a;
                        // Assigned inside the switchItem argument list. The cast holds because
                        // only the mode-1 constructor leads here, and it stores a
                        // StateHolderViewModel. Later rows reuse this variable.
                        StateHolderViewModel settingsViewModel;
                        AgentUiUtils.switchItem(null, vp8Painter, vp8Checked, false, vp8Title, vp8Desc, null, null, ((N.Q) composer_.l(colorSchemeLocal)).h(), null, false,
                                new Vp8PriorityAction(launchScope, ctx, settingsViewModel = (StateHolderViewModel) this.viewModel), composer_, 3136, 0, 1729);
                        E.e_2.b(composer_, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, this.spacing, 0.0F, 0.0F, 13));
                        // Unlike the VP8 flag, stayAwake is shown as-is on its switch.
                        W.S0_2 stayAwakeState = W.e_2.w(AgentSettings.stayAwake, composer_, 8);
                        v0.e_2 lightModeIcon = F3.f_2.b;
                        if (lightModeIcon == null) {
                            v0.d_2 builder = new v0.d_2("Outlined.LightMode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = v0.K_2.a;
                            app.graphics.S_2 fill = new app.graphics.S_2(p0.s_2.b);
                            l5.c_2 path = new l5.c_2(1);
                            path.h(12.0F, 9.0F);
                            path.c(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                            path.j(-1.35F, 3.0F, -3.0F, 3.0F);
                            path.j(-3.0F, -1.35F, -3.0F, -3.0F);
                            path.i(10.35F, 9.0F, 12.0F, 9.0F);
                            path.h(12.0F, 7.0F);
                            path.c(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                            path.j(2.24F, 5.0F, 5.0F, 5.0F);
                            path.j(5.0F, -2.24F, 5.0F, -5.0F);
                            path.i(14.76F, 7.0F, 12.0F, 7.0F);
                            path.f(12.0F, 7.0F);
                            path.a();
                            path.h(2.0F, 13.0F);
                            path.g(2.0F, 0.0F);
                            path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.j(-0.45F, -1.0F, -1.0F, -1.0F);
                            path.g(-2.0F, 0.0F);
                            path.c(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.i(1.45F, 13.0F, 2.0F, 13.0F);
                            path.a();
                            path.h(20.0F, 13.0F);
                            path.g(2.0F, 0.0F);
                            path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.j(-0.45F, -1.0F, -1.0F, -1.0F);
                            path.g(-2.0F, 0.0F);
                            path.c(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.i(19.45F, 13.0F, 20.0F, 13.0F);
                            path.a();
                            path.h(11.0F, 2.0F);
                            path.l(2.0F);
                            path.c(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.j(1.0F, -0.45F, 1.0F, -1.0F);
                            path.k(2.0F);
                            path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.i(11.0F, 1.45F, 11.0F, 2.0F);
                            path.a();
                            path.h(11.0F, 20.0F);
                            path.l(2.0F);
                            path.c(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.j(1.0F, -0.45F, 1.0F, -1.0F);
                            path.l(-2.0F);
                            path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.b(11.45F, 19.0F, 11.0F, 19.45F, 11.0F, 20.0F);
                            path.a();
                            path.h(5.99F, 4.58F);
                            path.c(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                            path.c(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                            path.g(1.06F, 1.06F);
                            path.c(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                            path.j(0.39F, -1.03F, 0.0F, -1.41F);
                            path.f(5.99F, 4.58F);
                            path.a();
                            path.h(18.36F, 16.95F);
                            path.c(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                            path.c(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                            path.g(1.06F, 1.06F);
                            path.c(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                            path.c(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                            path.f(18.36F, 16.95F);
                            path.a();
                            path.h(19.42F, 5.99F);
                            path.c(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                            path.c(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                            path.g(-1.06F, 1.06F);
                            path.c(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                            path.j(1.03F, 0.39F, 1.41F, 0.0F);
                            path.f(19.42F, 5.99F);
                            path.a();
                            path.h(7.05F, 18.36F);
                            path.c(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                            path.c(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                            path.g(-1.06F, 1.06F);
                            path.c(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                            path.j(1.03F, 0.39F, 1.41F, 0.0F);
                            path.f(7.05F, 18.36F);
                            path.a();
                            v0.d_2.a(builder, path.a, fill);
                            lightModeIcon = builder.b();
                            F3.f_2.b = lightModeIcon;
                        }
                        // Reuses launchScope and ctx from the quality row; ContextAction tag 5
                        // distinguishes this row's action from the quality row's tag 4.
                        AgentUiUtils.switchItem(null, v0.a_2.h(lightModeIcon, composer_), (Boolean) stayAwakeState.getValue(), false,
                                a.a_2.T(R.string.settings_unattended_stay_awake, composer_),
                                a.a_2.T(R.string.settings_unattended_stay_awake_desc, composer_), null, null,
                                ((N.Q) composer_.l(colorSchemeLocal)).h(), null, false, new ContextAction(launchScope, ctx, 5), composer_, 3136, 0, 1729);
                        E.e_2.b(composer_, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, this.spacing, 0.0F, 0.0F, 13));
                        // This icon comes from W3.g_2.A() rather than a local cache check. The
                        // click action takes the scope, the context and the settings view model in
                        // that order.
                        AgentUiUtils.clickItem(v0.a_2.h(W3.g_2.A(), composer_), a.a_2.T(R.string.settings_restore_alerts_display, composer_),
                                a.a_2.T(R.string.settings_restore_alerts_display_desc, composer_), false, 0.0F,
                                new SettingsClickAction(launchScope, ctx, settingsViewModel), composer_, 8, 24);
                        E.e_2.b(composer_, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, this.spacing, 0.0F, 0.0F, 13));
                        v0.e_2 bugReportIcon = f5.c_2.b;
                        if (bugReportIcon == null) {
                            v0.d_2 builder = new v0.d_2("Filled.BugReport", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = v0.K_2.a;
                            app.graphics.S_2 fill = new app.graphics.S_2(p0.s_2.b);
                            l5.c_2 path = new l5.c_2(1);
                            path.h(20.0F, 8.0F);
                            path.e(-2.81F);
                            path.c(-0.45F, -0.78F, -1.07F, -1.45F, -1.82F, -1.96F);
                            path.f(17.0F, 4.41F);
                            path.f(15.59F, 3.0F);
                            path.g(-2.17F, 2.17F);
                            path.b(12.96F, 5.06F, 12.49F, 5.0F, 12.0F, 5.0F);
                            path.c(-0.49F, 0.0F, -0.96F, 0.06F, -1.41F, 0.17F);
                            path.f(8.41F, 3.0F);
                            path.f(7.0F, 4.41F);
                            path.g(1.62F, 1.63F);
                            path.b(7.88F, 6.55F, 7.26F, 7.22F, 6.81F, 8.0F);
                            path.f(4.0F, 8.0F);
                            path.l(2.0F);
                            path.e(2.09F);
                            path.c(-0.05F, 0.33F, -0.09F, 0.66F, -0.09F, 1.0F);
                            path.l(1.0F);
                            path.f(4.0F, 12.0F);
                            path.l(2.0F);
                            path.e(2.0F);
                            path.l(1.0F);
                            path.c(0.0F, 0.34F, 0.04F, 0.67F, 0.09F, 1.0F);
                            path.f(4.0F, 16.0F);
                            path.l(2.0F);
                            path.e(2.81F);
                            path.c(1.04F, 1.79F, 2.97F, 3.0F, 5.19F, 3.0F);
                            path.j(4.15F, -1.21F, 5.19F, -3.0F);
                            path.f(20.0F, 18.0F);
                            path.l(-2.0F);
                            path.e(-2.09F);
                            path.c(0.05F, -0.33F, 0.09F, -0.66F, 0.09F, -1.0F);
                            path.l(-1.0F);
                            path.e(2.0F);
                            path.l(-2.0F);
                            path.e(-2.0F);
                            path.l(-1.0F);
                            path.c(0.0F, -0.34F, -0.04F, -0.67F, -0.09F, -1.0F);
                            path.f(20.0F, 10.0F);
                            path.f(20.0F, 8.0F);
                            path.a();
                            path.h(14.0F, 16.0F);
                            path.e(-4.0F);
                            path.l(-2.0F);
                            path.e(4.0F);
                            path.l(2.0F);
                            path.a();
                            path.h(14.0F, 12.0F);
                            path.e(-4.0F);
                            path.l(-2.0F);
                            path.e(4.0F);
                            path.l(2.0F);
                            path.a();
                            v0.d_2.a(builder, path.a, fill);
                            bugReportIcon = builder.b();
                            f5.c_2.b = bugReportIcon;
                        }
                        // ViewModelAction with tag 0 wraps only the view model; no context or
                        // scope goes with it.
                        AgentUiUtils.clickItem(v0.a_2.h(bugReportIcon, composer_), a.a_2.T(R.string.settings_other_uplog_title, composer_),
                                a.a_2.T(R.string.settings_other_uplog_desc, composer_), false, 0.0F, new ViewModelAction(settingsViewModel, 0), composer_, 8,
                                24);
                        E.e_2.b(composer_, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, this.spacing, 0.0F, 0.0F, 13));
                        v0.e_2 hardwareIcon = F3.c_2.b;
                        if (hardwareIcon == null) {
                            v0.d_2 builder = new v0.d_2("Outlined.Hardware", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = v0.K_2.a;
                            app.graphics.S_2 fill = new app.graphics.S_2(p0.s_2.b);
                            l5.c_2 path = new l5.c_2(1);
                            path.h(18.0F, 3.0F);
                            path.g(-3.0F, 3.0F);
                            path.k(3.0F);
                            path.d(9.0F);
                            path.b(6.24F, 3.0F, 4.0F, 5.24F, 4.0F, 8.0F);
                            path.e(5.0F);
                            path.l(12.0F);
                            path.c(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.e(4.0F);
                            path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.k(8.0F);
                            path.g(3.0F, 3.0F);
                            path.e(2.0F);
                            path.k(3.0F);
                            path.d(18.0F);
                            path.a();
                            path.h(13.0F, 19.0F);
                            path.e(-2.0F);
                            path.l(-6.0F);
                            path.e(2.0F);
                            path.k(19.0F);
                            path.a();
                            path.h(11.0F, 11.0F);
                            path.k(6.0F);
                            path.d(6.77F);
                            path.b(7.32F, 5.39F, 8.11F, 5.0F, 9.0F, 5.0F);
                            path.e(4.0F);
                            path.l(6.0F);
                            path.d(11.0F);
                            path.a();
                            v0.d_2.a(builder, path.a, fill);
                            hardwareIcon = builder.b();
                            F3.c_2.b = hardwareIcon;
                        }
                        v0.M_2 envPainter = v0.a_2.h(hardwareIcon, composer_);
                        String envTitle = a.a_2.T(R.string.settings_other_env_title, composer_);
                        W.g0_2 appState = AgentApp.appState;
                        // The description is formatted with UpdateUtils.versionName() as its
                        // single argument. The action is ViewModelAction tag 1, so it shares its
                        // class with the log-upload row but not its tag.
                        AgentUiUtils.clickItem(envPainter, envTitle, a.a_2.U(R.string.settings_other_env_desc, new Object[]{UpdateUtils.versionName()}, composer_),
                                false, 0.0F, new ViewModelAction(settingsViewModel, 1), composer_, 8, 24);
                        E.e_2.b(composer_, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, this.spacing, 0.0F, 0.0F, 13));
                        // The version description is formatted with the same versionName() call.
                        // This SettingsClickAction passes the view model before the context, the
                        // reverse of the restore-alerts row, so the two rows use different
                        // constructor overloads.
                        AgentUiUtils.clickItem(v0.a_2.h(F3.e_2.L(), composer_), a.a_2.T(R.string.settings_other_version_title, composer_),
                                a.a_2.U(R.string.settings_other_version_desc, new Object[]{UpdateUtils.versionName()}, composer_), false,
                                0.0F, new SettingsClickAction(launchScope, settingsViewModel, ctx), composer_, 8, 24);
                    }
                    // Reached on both the bypass path and the full draw path; k always yields the
                    // unit value.
                    return K6.C_2.a;
                }
        }
    }

    /**
     * Draws the mode-selector card for mode 0. The body sits in try/catch so that the checked
     * Exception thrown for an unexpected mode ordinal can leave a method that declares no
     * exceptions, by way of rethrow.
     */
    private final Object renderModeSettings(Object receiver, Object composer, Object changedBits) {
        try {
            E.W_2 cardScope = (E.W_2) receiver;
            W.r_2 composer_ = (W.r_2) composer;
            int changed = ((Number) changedBits).intValue();
            // The receiver is labelled "it" here, while the other branch labels its receiver
            // "$this$MainFuncCard".
            Y6.l_2.f(cardScope, "it");
            K6.C_2 unit = K6.C_2.a;
            if ((changed & 0x51) == 16 && composer_.D()) {
                composer_.S();
            } else {
                // The integer given to Z is an opaque key. This method has seven Z calls and seven
                // q(false) calls, plus three c0 calls and three q(true) calls, so any branch added
                // or removed must keep those calls balanced.
                composer_.Z(-688865670);
                // The mode is derived from two flags with ADB taking precedence: if isAdbFlow and
                // the add-on flag are both true, the result is ADB; Standard is chosen only when
                // both are false.
                W.S0_2 adbState = W.e_2.w(AgentSettings.isAdbFlow, composer_, 8);
                W.S0_2 addonState = W.e_2.w(AddonState.active, composer_, 8);
                AgentMode currentMode;
                if ((Boolean) adbState.getValue()) {
                    currentMode = AgentMode.ADB;
                } else if ((Boolean) addonState.getValue()) {
                    currentMode = AgentMode.Addon;
                } else {
                    currentMode = AgentMode.Standard;
                }
                // Slot value compared against the W.n.a sentinel; only on a match is a new Boolean
                // holder created, starting at false, and given to i0, so later passes get the same
                // holder back.
                Object remembered = composer_.N();
                W.T_2 empty = W.n.a;
                if (remembered == empty) {
                    remembered = W.e_2.P(Boolean.FALSE, W.T_2.f);
                    composer_.i0(remembered);
                }
                W.Y_2 adbActivated = (W.Y_2) remembered;
                // The effect object is rebuilt when g reports a change for the holder or the slot
                // is still the sentinel; otherwise the stored AdbActivatedEffect is reused.
                boolean keyChanged = composer_.g(adbActivated);
                Object effect = composer_.N();
                if (keyChanged || effect == empty) {
                    effect = new AdbActivatedEffect(adbActivated, null);
                    composer_.i0(effect);
                }
                // The key argument is the constant unit value, so this call receives the same key
                // on every pass.
                W.e_2.e(composer_, (X6.n) effect, unit);
                i0.o modifier = i0.o.b;
                // The value 24 is reused as the column's side and top padding, the description's
                // horizontal padding, the mode card's side padding and the height of the trailing
                // spacer.
                float padding = 24;
                i0.r_2 columnModifier = F3.d_2.P(androidx.compose.foundation.layout.a_2.l(modifier, padding, padding, padding, 0.0F, 8), F3.d_2.L(composer_));
                E.d_2 defaultArrangement = E.l_2.a;
                E.z_2 columnPolicy = E.x_2.a(new E.h_2(16), i0.b_2.m, composer_, 6);
                // Hash, locals and materialized modifier are captured before the node is created;
                // the same sequence is repeated for the row and the box further down.
                int columnHash = composer_.P;
                W.j0_2 columnLocals = composer_.n();
                i0.r_2 columnMaterialized = i0.a_2.d(composer_, columnModifier);
                H0.j.C.getClass();
                H0.n nodeFactory = H0.i_2.b;
                // Computed once and checked again before the row and the box. If W.e_2.J() returns
                // normally, throw null raises a NullPointerException, so drawing never continues
                // without a W.f_2 applier.
                boolean hasApplier = composer_.a instanceof W.f_2;
                if (!hasApplier) {
                    W.e_2.J();
                    throw null;
                }
                composer_.c0();
                // The value of O selects between m(nodeFactory) and l0(). It also forces the hash
                // to be written below even when the stored value already matches.
                if (composer_.O) {
                    composer_.m(nodeFactory);
                } else {
                    composer_.l0();
                }
                H0.h_2 setMeasurePolicy = H0.i_2.f;
                W.e_2.Y(composer_, setMeasurePolicy, columnPolicy);
                H0.h_2 setLocals = H0.i_2.e;
                W.e_2.Y(composer_, setLocals, columnLocals);
                H0.h_2 setHash = H0.i_2.i;
                // The hash is rewritten when O is true or when the stored value differs from
                // columnHash, for example after this group moves within its parent.
                if (composer_.O || !Y6.l_2.a(composer_.N(), columnHash)) {
                    V1.S_2.s(columnHash, composer_, columnHash, setHash);
                }
                H0.h_2 setModifier = H0.i_2.c;
                W.e_2.Y(composer_, setModifier, columnMaterialized);
                i0.r_2 textModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding, 0.0F, 2);
                AtomicBoolean sessionRunning = SessionFlags.running;
                composer_.Z(1936303892);
                // The map from L8.a_2.r is passed with the format arguments to U8.d_2.F to build
                // the styled description.
                Map textMap = L8.a_2.r(composer_);
                String addonName = a.a_2.T(R.string.addon_name, composer_);
                composer_.Z(1936304087);
                // The second format argument is the ADB-activated string only while the remembered
                // flag is true; otherwise the empty string is passed, so the description still
                // gets two arguments.
                String adbActivatedText = ((Boolean) adbActivated.getValue()).booleanValue() ? a.a_2.T(R.string.adb_activated, composer_) : "";
                composer_.q(false);
                // The description resource receives two positional arguments in this order: the
                // add-on name, then the possibly empty activation text.
                Q0.f_2 description = U8.d_2.F(R.string.mode_desc_cn, textMap, new Object[]{addonName, adbActivatedText}, composer_, 576);
                composer_.q(false);
                B2_2.c(description, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer_, 48,
                        0, 262140);
                // Local copy of spacing, used for the spacer below and passed to
                // ModeSettingsContent, so both use the same gap.
                float itemSpacing = this.spacing;
                E.e_2.b(composer_, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, itemSpacing, 0.0F, 0.0F, 13));
                // The row's modifier starts from androidx.compose.foundation.layout.c_2.a rather
                // than from the padded base used for the column.
                i0.r_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                E.c0_2 rowPolicy = E.a0_2.a(E.l_2.d, i0.b_2.j, composer_, 6);
                int rowHash = composer_.P;
                W.j0_2 rowLocals = composer_.n();
                i0.r_2 rowMaterialized = i0.a_2.d(composer_, fillMaxWidth);
                if (!hasApplier) {
                    W.e_2.J();
                    throw null;
                }
                composer_.c0();
                if (composer_.O) {
                    composer_.m(nodeFactory);
                } else {
                    composer_.l0();
                }
                W.e_2.Y(composer_, setMeasurePolicy, rowPolicy);
                W.e_2.Y(composer_, setLocals, rowLocals);
                if (composer_.O || !Y6.l_2.a(composer_.N(), rowHash)) {
                    V1.S_2.s(rowHash, composer_, rowHash, setHash);
                }
                W.e_2.Y(composer_, setModifier, rowMaterialized);
                composer_.Z(1104406565);
                // Same cache pattern as the other icons: built only when F3.b_2.b is null, then
                // stored there.
                v0.e_2 foundationIcon = F3.b_2.b;
                if (foundationIcon == null) {
                    v0.d_2 builder = new v0.d_2("Outlined.Foundation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = v0.K_2.a;
                    long black = p0.s_2.b;
                    app.graphics.S_2 fill = new app.graphics.S_2(black);
                    l5.c_2 path = new l5.c_2(1);
                    path.h(19.0F, 12.0F);
                    path.e(3.0F);
                    path.f(12.0F, 3.0F);
                    path.f(2.0F, 12.0F);
                    path.e(3.0F);
                    path.l(3.0F);
                    path.d(3.0F);
                    path.l(2.0F);
                    path.e(2.0F);
                    path.l(3.0F);
                    path.e(2.0F);
                    path.l(-3.0F);
                    path.e(4.0F);
                    path.l(3.0F);
                    path.e(2.0F);
                    path.l(-3.0F);
                    path.e(4.0F);
                    path.l(3.0F);
                    path.e(2.0F);
                    path.l(-3.0F);
                    path.e(2.0F);
                    path.l(-2.0F);
                    path.e(-2.0F);
                    path.k(12.0F);
                    path.a();
                    path.h(7.0F, 15.0F);
                    path.l(-4.81F);
                    path.g(4.0F, -3.6F);
                    path.k(15.0F);
                    path.d(7.0F);
                    path.a();
                    path.h(13.0F, 15.0F);
                    path.k(6.59F);
                    path.g(4.0F, 3.6F);
                    path.k(15.0F);
                    path.d(13.0F);
                    path.a();
                    v0.d_2.a(builder, path.a, fill);
                    foundationIcon = builder.b();
                    F3.b_2.b = foundationIcon;
                }
                String standardName = a.a_2.T(R.string.mode_name_standard, composer_);
                // Each selector entry pairs an icon with its label; the pairs are put into
                // modeItems in a fixed order below.
                kotlin.Pair standardItem = new kotlin.Pair(foundationIcon, standardName);
                v0.e_2 extensionIcon = F3.a_2.c;
                if (extensionIcon == null) {
                    v0.d_2 builder = new v0.d_2("Outlined.Extension", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = v0.K_2.a;
                    long black = p0.s_2.b;
                    app.graphics.S_2 fill = new app.graphics.S_2(black);
                    l5.c_2 path = new l5.c_2(1);
                    path.h(10.5F, 4.5F);
                    path.c(0.28F, 0.0F, 0.5F, 0.22F, 0.5F, 0.5F);
                    path.l(2.0F);
                    path.e(6.0F);
                    path.l(6.0F);
                    path.e(2.0F);
                    path.c(0.28F, 0.0F, 0.5F, 0.22F, 0.5F, 0.5F);
                    path.j(-0.22F, 0.5F, -0.5F, 0.5F);
                    path.e(-2.0F);
                    path.l(6.0F);
                    path.e(-2.12F);
                    path.c(-0.68F, -1.75F, -2.39F, -3.0F, -4.38F, -3.0F);
                    path.j(-3.7F, 1.25F, -4.38F, 3.0F);
                    path.d(4.0F);
                    path.l(-2.12F);
                    path.c(1.75F, -0.68F, 3.0F, -2.39F, 3.0F, -4.38F);
                    path.c(0.0F, -1.99F, -1.24F, -3.7F, -2.99F, -4.38F);
                    path.f(4.0F, 7.0F);
                    path.e(6.0F);
                    path.k(5.0F);
                    path.c(0.0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
                    // path.a is the builder's ArrayList of nodes. One node is added to it
                    // directly, between helper calls, so the insertion point matters for the
                    // shape.
                    ArrayList nodes = path.a;
                    nodes.add(new v0.u_2(0.0F, -2.0F));
                    path.b(9.12F, 2.5F, 8.0F, 3.62F, 8.0F, 5.0F);
                    path.d(4.0F);
                    path.c(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                    path.l(3.8F);
                    path.e(0.29F);
                    path.c(1.49F, 0.0F, 2.7F, 1.21F, 2.7F, 2.7F);
                    path.j(-1.21F, 2.7F, -2.7F, 2.7F);
                    path.d(2.0F);
                    path.k(20.0F);
                    path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.e(3.8F);
                    path.l(-0.3F);
                    path.c(0.0F, -1.49F, 1.21F, -2.7F, 2.7F, -2.7F);
                    path.j(2.7F, 1.21F, 2.7F, 2.7F);
                    path.l(0.3F);
                    path.d(17.0F);
                    path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.l(-4.0F);
                    path.c(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                    path.i(20.38F, 11.0F, 19.0F, 11.0F);
                    path.k(7.0F);
                    path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.e(-4.0F);
                    path.c(0.0F, -1.38F, -1.12F, -2.5F, -2.5F, -2.5F);
                    path.a();
                    // The local nodes is the same list as path.a, so it includes the directly
                    // added node.
                    v0.d_2.a(builder, nodes, fill);
                    extensionIcon = builder.b();
                    F3.a_2.c = extensionIcon;
                }
                String addonModeName = a.a_2.T(R.string.mode_name_addon, composer_);
                kotlin.Pair addonItem = new kotlin.Pair(extensionIcon, addonModeName);
                v0.e_2 adbIcon = f9.j.e;
                if (adbIcon == null) {
                    v0.d_2 builder = new v0.d_2("Outlined.Adb", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = v0.K_2.a;
                    long black = p0.s_2.b;
                    app.graphics.S_2 fill = new app.graphics.S_2(black);
                    l5.c_2 path = new l5.c_2(1);
                    path.h(5.0F, 16.0F);
                    path.c(0.0F, 3.87F, 3.13F, 7.0F, 7.0F, 7.0F);
                    path.j(7.0F, -3.13F, 7.0F, -7.0F);
                    path.l(-4.0F);
                    path.f(5.0F, 12.0F);
                    path.l(4.0F);
                    path.a();
                    path.h(16.12F, 4.37F);
                    path.g(2.1F, -2.1F);
                    path.g(-0.82F, -0.83F);
                    path.g(-2.3F, 2.31F);
                    path.b(14.16F, 3.28F, 13.12F, 3.0F, 12.0F, 3.0F);
                    path.j(-2.16F, 0.28F, -3.09F, 0.75F);
                    path.f(6.6F, 1.44F);
                    path.g(-0.82F, 0.83F);
                    path.g(2.1F, 2.1F);
                    path.b(6.14F, 5.64F, 5.0F, 7.68F, 5.0F, 10.0F);
                    path.l(1.0F);
                    path.e(14.0F);
                    path.l(-1.0F);
                    path.c(0.0F, -2.32F, -1.14F, -4.36F, -2.88F, -5.63F);
                    path.a();
                    path.h(9.0F, 9.0F);
                    path.c(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                    path.j(0.45F, -1.0F, 1.0F, -1.0F);
                    path.j(1.0F, 0.45F, 1.0F, 1.0F);
                    path.j(-0.45F, 1.0F, -1.0F, 1.0F);
                    path.a();
                    path.h(15.0F, 9.0F);
                    path.c(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                    path.j(0.45F, -1.0F, 1.0F, -1.0F);
                    path.j(1.0F, 0.45F, 1.0F, 1.0F);
                    path.j(-0.45F, 1.0F, -1.0F, 1.0F);
                    path.a();
                    v0.d_2.a(builder, path.a, fill);
                    adbIcon = builder.b();
                    f9.j.e = adbIcon;
                }
                // Order is Standard, Addon, ADB; the selector highlights the entry whose position
                // equals currentMode's ordinal, so this order must follow AgentMode's declaration
                // order.
                kotlin.Pair[] modeItems = new kotlin.Pair[3];
                modeItems[0] = standardItem;
                modeItems[1] = addonItem;
                String adbName = a.a_2.T(R.string.mode_name_adb, composer_);
                modeItems[2] = new kotlin.Pair(adbIcon, adbName);
                List modeList = kotlin.collections.CollectionsKt.listOf(modeItems);
                // Example: with isAdbFlow true, currentMode is ADB, and its ordinal, 2 by the
                // mapping used in the card below, selects modeItems[2], the ADB entry.
                int selectedIndex = currentMode.ordinal();
                W.T0_2 colorSchemeLocal = N.T_2.a;
                // The accent colour is read once here and passed to the selector; the tip reads
                // its colour separately through N.Q.g().
                long accentColor = ((N.Q) composer_.l(colorSchemeLocal)).h();
                // mode is 0 only when the ModeCardState constructor ran, so this cast holds on
                // this path.
                ModeCardState modeViewModel = (ModeCardState) viewModel;
                Context ctx = context;
                // The callback is a W.P built from the view model, the tag 18 and the context; the
                // value 48 passed here is also used for the box below.
                AgentUiUtils.segmentedSelector(null, 48, modeList, selectedIndex, accentColor, new W.P(modeViewModel, 18, ctx), composer_, 48);
                composer_.q(false);
                composer_.q(true);
                // The box is built with the same 48 given to the selector above and holds only the
                // optional tip.
                i0.r_2 boxModifier = androidx.compose.foundation.layout.c_2.b(modifier, 48);
                F0.I_2 boxPolicy = E.q_2.e(i0.b_2.a, false);
                int boxHash = composer_.P;
                W.j0_2 boxLocals = composer_.n();
                i0.r_2 boxMaterialized = i0.a_2.d(composer_, boxModifier);
                if (!hasApplier) {
                    W.e_2.J();
                    throw null;
                }
                composer_.c0();
                if (composer_.O) {
                    composer_.m(nodeFactory);
                } else {
                    composer_.l0();
                }
                W.e_2.Y(composer_, setMeasurePolicy, boxPolicy);
                W.e_2.Y(composer_, setLocals, boxLocals);
                if (composer_.O || !Y6.l_2.a(composer_.N(), boxHash)) {
                    V1.S_2.s(boxHash, composer_, boxHash, setHash);
                }
                W.e_2.Y(composer_, setModifier, boxMaterialized);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                composer_.Z(1104407745);
                String tip;
                // The tip string is resolved only while showAdbChangedTip is true; otherwise tip
                // stays null and the text call below is skipped, leaving the box empty.
                if ((Boolean) modeViewModel.showAdbChangedTip.getValue()) {
                    tip = a.a_2.T(R.string.settings_unattended_adb_changed_tip, composer_);
                } else {
                    tip = null;
                }
                composer_.q(false);
                composer_.Z(1936306986);
                if (tip != null) {
                    // The tip is drawn at a font size built from 14, aligned in the box with
                    // i0.b_2.g, in the colour from N.Q.g().
                    long fontSize = q8.i_2.z(14);
                    B2_2.b(tip, boxScope.a(modifier, i0.b_2.g), ((N.Q) composer_.l(colorSchemeLocal)).g(), fontSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer_, 3072, 0, 131056);
                }
                composer_.q(false);
                composer_.q(true);
                composer_.Z(1936307310);
                // The titled card appears only for Addon and ADB; in Standard mode, only the
                // divider-free layout with the selector and the tip box is drawn.
                if (currentMode != AgentMode.Standard) {
                    AgentUiUtils.divider(androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 0.0F, 0.0F, 8, 7), 0L, null, composer_, 6);
                    i0.r_2 cardModifier = androidx.compose.foundation.layout.a_2.l(modifier, padding, 0.0F, padding, 0.0F, 10);
                    // Ordinal 1 picks the add-on settings title and ordinal 2 the ADB title. Any
                    // other ordinal throws a checked Exception, which the catch below passes
                    // through rethrow unchanged.
                    int modeOrdinal = currentMode.ordinal();
                    int titleRes;
                    if (modeOrdinal != 1) {
                        if (modeOrdinal != 2) {
                            throw new Exception("Unreachable");
                        }
                        titleRes = R.string.mode_settings_adb;
                    } else {
                        titleRes = R.string.mode_settings_addon;
                    }
                    String title = a.a_2.T(titleRes, composer_);
                    x8.e_2 launchScope = (x8.e_2) coroutineScope;
                    // The card body is a ModeSettingsContent built from the mode, spacing, view
                    // model, context and scope, wrapped by e0.b_2.b with an opaque integer key.
                    AgentUiUtils.titledCard(cardModifier, title, 0.0F, 0.0F, 0L, e0.b_2.b(819412218, composer_, new ModeSettingsContent(currentMode, itemSpacing, modeViewModel, ctx, launchScope)), composer_, 196614,
                            28);
                }
                composer_.q(false);
                // Trailing spacer sized by the same padding value of 24.
                E.e_2.b(composer_, androidx.compose.foundation.layout.c_2.b(modifier, padding));
                composer_.q(true);
                composer_.q(false);
            }
            // Returned on both the bypass path and the full draw path.
            return unit;
        } catch (Throwable thrown) {
            // Any Throwable, including the checked Exception for an unexpected ordinal, is thrown
            // again as-is. Writing throw before the call tells the compiler this path ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked and never fails, so the original throwable
        // is thrown unchanged and the method never returns normally; the RuntimeException return
        // type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }

}
