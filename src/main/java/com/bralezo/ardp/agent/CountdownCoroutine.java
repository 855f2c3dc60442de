/*
 * Effect body that RingingScreen uses for the unattended countdown. When it runs in a scope, it
 * launches a PeriodicTickJob in that same scope and passes it the MutableLongState that
 * RingingScreen reads to compute the remaining seconds.
 */
package com.bralezo.ardp.agent;

import core.Unit;

import continuations.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import runtime.MutableLongState;

import functions.BiTransform;

import app.agent.PeriodicTickJob;

import app.util.AppHelpers;

import coroutines.AppScope;
import coroutines.CoroutineScopes;

public final class CountdownCoroutine extends SuspendLambda implements BiTransform {
    /**
     * Holds the scope given to create; invokeSuspend casts it back to AppScope to launch the tick
     * job.
     */
    public Object L$0;
    public final MutableLongState $startTimeState;

    public CountdownCoroutine(MutableLongState mutableLongState, Continuation continuation) {
        super(2, continuation);
        this.$startTimeState = mutableLongState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        CountdownCoroutine coroutine = new CountdownCoroutine(this.$startTimeState, continuation);
        coroutine.L$0 = object;
        return coroutine;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        AppScope appScope = (AppScope) object;
        // Each call builds a fresh instance bound to the given scope and continuation and runs its
        // body at once. The body never suspends, so the result is always Unit.
        CountdownCoroutine coroutine = (CountdownCoroutine) this.create((Continuation) continuation, appScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwOnFailure(object);
        // The tick job runs as a child launch in the effect's scope rather than inside this body.
        CoroutineScopes.launch((AppScope) this.L$0, null, 0, new PeriodicTickJob(this.$startTimeState, null), 3);
        return Unit.INSTANCE;
    }
}
