/*
 * Composes the ringing prompt for an incoming request. It builds the title, the styled body, the
 * warning and the button labels from string resources, and for unattended requests it adds a
 * countdown line driven by a remembered time state. RingingDialog.show renders these with
 * AcceptClickLambda and RejectClickLambda as handlers. A RingingRecomposeLambda is then registered
 * so the composer can restart content with the same arguments.
 */
package com.bralezo.ardp.agent;

import core.Unit;

import runtime.ComposeStateFactory;
import runtime.Composer;
import runtime.ComposerEmpties;
import runtime.MutableLongState;
import runtime.RecomposeScope;
import runtime.ScopeHolder;

import internal.Intrinsics;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coroutines.AppScope;

import dialogs.RingingDialog;

import effects.StringUtils;

import functions.BiTransform;

import app.util.AppHelpers;

import scopes.ScopeImpl;

import text.StyledText;

import top.bralezo.ardp.agentpro.R;

import app.agent3.AgentSettings;

import app.ui.helpers.AppUtils;

import widgets.Scaffold;

public abstract class RingingScreen {
    public static final void content(boolean unattended, RingingActivity.CallerInfo callerInfo, long startTime, Composer composer, int changed) {
        composer.startRestartGroup(1802378625);
        Context context = (Context) composer.consume(host.Locals.CONTEXT);
        Object remembered = composer.rememberedValue();
        Object empty = ComposerEmpties.EMPTY;
        // Reuses the scope holder remembered by the composer. On the first composition the slot is
        // EMPTY, and rememberScope creates a holder from the current scope.
        AppScope scope = ((ScopeHolder) (remembered == empty ? StringUtils.rememberScope(ComposeStateFactory.currentScope(composer), composer) : remembered)).scope;
        // The action string depends on the unattended flag and is inserted into both the title and
        // the styled body text.
        String action = context.getString(unattended ? R.string.unattended_action : R.string.assistance_action);
        Intrinsics.checkNotNull(action);
        String title = context.getString(R.string.ringing_title, action);
        StyledText text = U8.d_2.F(R.string.ringing_text_ui, AppUtils.buildColorSchemeMap(composer), new Object[]{callerInfo.callerName, action}, (W.r_2) composer, 576);
        // The countdown sits in its own replaceable group, closed by endGroup, so its remembered
        // slots are read or written only when unattended is true.
        composer.startReplaceableGroup(1340675749);
        // Stays null when unattended is false, and the dialog then receives null for the
        // remaining-time text.
        String remaining = null;
        if (unattended) {
            Object nowValue = composer.rememberedValue();
            // The current time is kept in a remembered MutableLongState created on first
            // composition, and CountdownCoroutine passes it on to PeriodicTickJob.
            if (nowValue == empty) {
                nowValue = ComposeStateFactory.mutableLongStateOf(System.currentTimeMillis());
                composer.updateRememberedValue(nowValue);
            }
            MutableLongState now = (MutableLongState) nowValue;
            Unit key = Unit.INSTANCE;
            boolean nowChanged = composer.changed(now);
            Object effect = composer.rememberedValue();
            // A new CountdownCoroutine is built when the slot is empty or the composer reports
            // that the state object changed. It is launched as an effect keyed on Unit.
            if (nowChanged || effect == empty) {
                effect = new CountdownCoroutine(now, null);
                composer.updateRememberedValue(effect);
            }
            ComposeStateFactory.launchedEffect(composer, (BiTransform) effect, key);
            // Seconds left before the unattended request times out, rounded to the nearest second
            int seconds = (int) ((((Number) ComposeStateFactory.collectAsState(AgentSettings.unattendedRingingAlertSecFlow, composer, 8).getValue()).intValue() * 1000 + startTime - now.getValue() + 500) / 1000);
            // Example: with a 30-second setting, startTime 10000 and now 25300, the result is
            // (30000 + 10000 − 25300 + 500) / 1000 = 15. Any result of zero or below is shown as
            // 0.
            remaining = Scaffold.formatStringResource(R.string.ringing_remaining_sec, new Object[]{seconds <= 0 ? 0 : seconds}, composer);
        }
        composer.endGroup(false);
        StyledText warning = U8.d_2.F(R.string.ringing_warning, AppUtils.buildColorSchemeMap(composer), new Object[0], (W.r_2) composer, 0);
        String acceptText = context.getString(R.string.ringing_btn_accept);
        String rejectText = context.getString(R.string.ringing_btn_reject);
        Intrinsics.checkNotNull(title);
        Intrinsics.checkNotNull(acceptText);
        Intrinsics.checkNotNull(rejectText);
        ScopeImpl scopeImpl;
        // Both button handlers share the same remembered scope, cast to ScopeImpl, along with the
        // same context and caller.
        RingingDialog.show(title, text, remaining, warning, acceptText, rejectText, new AcceptClickLambda(context, scopeImpl = (ScopeImpl) scope, callerInfo),
                new RejectClickLambda(context, scopeImpl, callerInfo), composer, 0, 0);
        RecomposeScope recomposeScope = composer.endRestartGroup();
        // When endRestartGroup returns a scope, its block is set to re-invoke content with the
        // same arguments and the original flags.
        if (recomposeScope != null) {
            recomposeScope.block = new RingingRecomposeLambda(unattended, callerInfo, startTime, changed);
        }
    }
}
