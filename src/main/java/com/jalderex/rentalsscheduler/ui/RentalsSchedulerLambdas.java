/*
 * Caches one ComposableLambdaImpl, created at class load with a fixed key and tracking off, around
 * the activity's singleton lambda.
 */
package com.jalderex.rentalsscheduler.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class RentalsSchedulerLambdas {
    public static final ComposableLambdaImpl rentalsSchedulerLambda = new ComposableLambdaImpl(-1544131511, false, ComposableSingletons$RentalsSchedulerActivityKt$lambda_1$1.INSTANCE);
}
