/*
 * Content lambda for the ringing Scaffold. It collects AgentSettings.isUnattendedFlow as state and
 * calls RingingScreen.content with that flag plus the captured caller and start time.
 */
package com.bralezo.ardp.agent;

import core.Unit;

import runtime.ComposeStateFactory;
import runtime.Composer;

import functions.BiTransform;

import internal.ComposableLambdaBase;

import app.agent3.AgentSettings;

public final class RingingScreenLambda extends ComposableLambdaBase implements BiTransform {
    public final RingingActivity.CallerInfo $callerInfo;
    public final long $startTime;

    public RingingScreenLambda(RingingActivity.CallerInfo callerInfo, long startTime) {
        super(2);
        this.$callerInfo = callerInfo;
        this.$startTime = startTime;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        Composer composer = (Composer) object;
        // Nothing changed since the last composition: skip this group
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The unattended flag is read on each composition from the collected state. The caller
            // and the start time, by contrast, are fixed when the lambda is built.
            RingingScreen.content((Boolean) ComposeStateFactory.collectAsState(AgentSettings.isUnattendedFlow, composer, 8).getValue(), this.$callerInfo, this.$startTime, composer, 64);
        }
        return Unit.INSTANCE;
    }
}
