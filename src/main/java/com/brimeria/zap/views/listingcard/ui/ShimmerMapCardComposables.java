/*
 * Keeps one composable lambda for the shimmer map card, created once at class load and shared.
 */
package com.brimeria.zap.views.listingcard.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ShimmerMapCardComposables {
    public static final ComposableLambdaImpl shimmerMapCardLambda = new ComposableLambdaImpl(541117036, false, ComposableSingletons$ShimmerMapCardKt$lambda_1$1.INSTANCE);
}
