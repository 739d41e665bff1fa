/*
 * Keeps one composable lambda for the approximate location seal, created once at class load and
 * shared.
 */
package com.brimeria.zap.views.listingcard.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ApproximateLocationSealComposables {
    public static final ComposableLambdaImpl approximateLocationSealLambda = new ComposableLambdaImpl(-1156047260, false, ComposableSingletons$ApproximateLocationSealKt$lambda_1$1.INSTANCE);
}
