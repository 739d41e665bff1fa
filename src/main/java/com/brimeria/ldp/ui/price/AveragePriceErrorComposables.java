/*
 * Exposes one shared composable lambda holding the body for the average-price error content.
 */
package com.brimeria.ldp.ui.price;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AveragePriceErrorComposables {

    public static final ComposableLambdaImpl errorLambda = new ComposableLambdaImpl(1299306350,
            false, ComposableSingletons$AveragePriceErrorKt$lambda_1$1.INSTANCE);
}
