/*
 * Click handler for the reject button of the ringing dialog. It stops the pending control request
 * if a RingingNotifier is the current listener, then launches RingingHangUpCoroutine on the shared
 * scope with the captured caller and context.
 */
package com.bralezo.ardp.agent;

import core.Unit;

import functions.Function0;

import internal.ComposableLambdaBase;

import android.content.Context;

import scopes.ScopeImpl;

import app.agent2.ControlRequestHolder;
import app.agent2.RingingNotifier;

import coroutines.AppScope;
import coroutines.CoroutineScopes;

public final class RejectClickLambda
extends ComposableLambdaBase implements Function0 {
    public final AppScope $scope;
    public final Context $context;
    public final RingingActivity.CallerInfo $callerInfo;

    public RejectClickLambda(Context context, ScopeImpl scope, RingingActivity.CallerInfo callerInfo) {
        super(0);
        this.$context = context;
        this.$scope = scope;
        this.$callerInfo = callerInfo;
    }

    @Override
    public final Object invoke() {
        boolean bl = ControlRequestHolder.getListener() instanceof RingingNotifier;
        Context context = this.$context;
        // Other kinds of listener are left untouched; only the ringing notifier's request is
        // stopped here.
        if (bl) {
            ControlRequestHolder.stop(context);
        }
        CoroutineScopes.launch(this.$scope, null, 0, new RingingHangUpCoroutine(this.$callerInfo, this.$context, null), 3);
        return Unit.INSTANCE;
    }
}
