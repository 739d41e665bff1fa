/*
 * Holds one shared, untracked composable lambda for the amenities list content, built once when
 * the class loads.
 */
package com.jalderex.filter.amenities.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AmenitiesListContentLambdas {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(825345398, false, ComposableSingletons$AmenitiesListContentKt$lambda_1$1.INSTANCE);
}
