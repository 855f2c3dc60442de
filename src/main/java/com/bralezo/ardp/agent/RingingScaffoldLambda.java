/*
 * Composable body that lays out the ringing screen inside a Scaffold, passing the value of the
 * DrawerTheme read from DrawerLocals.THEME. Its content is RingingScreenLambda wrapped by
 * ComposableLambdas.create.
 */
package com.bralezo.ardp.agent;

import core.Unit;

import palette.DrawerLocals;
import palette.DrawerTheme;

import runtime.Composer;

import composable.ComposableLambdas;

import internal.ComposableLambdaBase;

import functions.BiTransform;

import widgets.Scaffold;

public final class RingingScaffoldLambda extends ComposableLambdaBase implements BiTransform {
    public final RingingActivity.CallerInfo $callerInfo;
    public final long $startTime;

    public RingingScaffoldLambda(RingingActivity.CallerInfo callerInfo, long startTime) {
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
            // The content lambda is created with a fixed key and the current composer. It carries
            // the caller and the start time down to RingingScreen.content through
            // RingingScreenLambda.
            Scaffold.show(androidx.compose.foundation.layout.c_2.c, null, ((DrawerTheme) composer.consume(DrawerLocals.THEME)).value(), 0L, null, 0.0F,
                    ComposableLambdas.create(-1282074246, composer, new RingingScreenLambda(this.$callerInfo, this.$startTime)), composer, 1572870, 58);
        }
        return Unit.INSTANCE;
    }
}
