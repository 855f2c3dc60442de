/*
 * Restart block that RingingScreen.content stores in its recompose scope. When the composer
 * re-runs it, it calls content again with the unattended flag, the caller and the start time
 * captured at the first call.
 */
package com.bralezo.ardp.agent;

import core.Unit;

import runtime.ComposeStateFactory;
import runtime.Composer;

import functions.BiTransform;

import internal.ComposableLambdaBase;

public final class RingingRecomposeLambda extends ComposableLambdaBase implements BiTransform {
    public final RingingActivity.CallerInfo callerInfo;
    public final int flags;
    public final long startTime;
    public final boolean unattended;

    public RingingRecomposeLambda(boolean unattended, RingingActivity.CallerInfo callerInfo, long startTime, int flags) {
        super(2);
        this.unattended = unattended;
        this.callerInfo = callerInfo;
        this.startTime = startTime;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        Composer composer = (Composer) object;
        ((Number) changed).intValue();
        // The flags captured from the first call have bit 1 set and pass through
        // updateChangedFlags before they are handed back to content.
        int updatedFlags = ComposeStateFactory.updateChangedFlags(this.flags | 1);
        RingingScreen.content(this.unattended, this.callerInfo, this.startTime, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
