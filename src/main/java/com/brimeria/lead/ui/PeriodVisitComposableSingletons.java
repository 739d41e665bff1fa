/*
 * Holds one shared Compose lambda wrapper for the period visit UI, created once when the class
 * loads.
 */
package com.brimeria.lead.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PeriodVisitComposableSingletons {

    public static final ComposableLambdaImpl periodVisitLambda = new ComposableLambdaImpl(-68818856, false, ComposableSingletons$PeriodVisitKt$lambda_1$1.INSTANCE);

}
