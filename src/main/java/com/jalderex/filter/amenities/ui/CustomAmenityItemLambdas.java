/*
 * Holds one shared, untracked composable lambda for a custom amenity item, built once at class
 * load.
 */
package com.jalderex.filter.amenities.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CustomAmenityItemLambdas {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(75674031, false, ComposableSingletons$CustomAmenityItemKt$lambda_1$1.INSTANCE);
}
