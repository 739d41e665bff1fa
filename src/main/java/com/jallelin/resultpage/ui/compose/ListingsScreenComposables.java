/*
 * Holds two composable lambdas for the listings screen, each created once at class load with its
 * own fixed key and body, and shared.
 */
package com.jallelin.resultpage.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ListingsScreenComposables {
    public static final ComposableLambdaImpl listingsScreenLambda1 = new ComposableLambdaImpl(373610941, false, ComposableSingletons$ListingsScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambdaImpl listingsScreenLambda2 = new ComposableLambdaImpl(-636877056, false, ComposableSingletons$ListingsScreenKt$lambda_2$1.INSTANCE);
}
