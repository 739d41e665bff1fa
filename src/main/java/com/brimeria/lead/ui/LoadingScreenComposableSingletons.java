/*
 * Holds one shared Compose lambda wrapper for the loading screen content, created once when the
 * class loads.
 */
package com.brimeria.lead.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LoadingScreenComposableSingletons {

    public static final ComposableLambdaImpl loadingScreenLambda = new ComposableLambdaImpl(-1682668376, false, ComposableSingletons$LoadingScreenContentKt$lambda_1$1.INSTANCE);

}
