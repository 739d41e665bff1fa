/*
 * Caches one ComposableLambdaImpl, created at class load with a fixed key and tracking off, around
 * the screen's singleton lambda.
 */
package com.jalderex.rentalsscheduler.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScheduleInfoScreenLambdas {
    public static final ComposableLambdaImpl scheduleInfoLambda = new ComposableLambdaImpl(-1460972131, false, ComposableSingletons$ScheduleInfoScreenKt$lambda_1$1.INSTANCE);
}
