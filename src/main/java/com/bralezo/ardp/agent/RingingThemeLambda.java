/*
 * Outermost composable body of the ringing screen. It applies AgentTheme with false as its first
 * argument and nests RingingScaffoldLambda, which in turn wraps RingingScreenLambda, so the caller
 * and the start time are passed down each level.
 */
package com.bralezo.ardp.agent;

import core.Unit;

import runtime.Composer;

import composable.ComposableLambdas;

import functions.BiTransform;

import internal.ComposableLambdaBase;

import theme.AgentTheme;

public final class RingingThemeLambda extends ComposableLambdaBase implements BiTransform {
    public final RingingActivity.CallerInfo $callerInfo;
    public final long $startTime;

    public RingingThemeLambda(RingingActivity.CallerInfo callerInfo, long startTime) {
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
            // Only the caller info and the start time are forwarded here; the unattended flag is
            // read further down in RingingScreenLambda.
            AgentTheme.apply(false, ComposableLambdas.create(1403459390, composer, new RingingScaffoldLambda(this.$callerInfo, this.$startTime)), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
