/*
 * Exposes one shared composable lambda holding the body of the range thermometer container.
 */
package com.brimeria.ldp.ui.price;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class RangeThermometerComposables {

    public static final ComposableLambdaImpl thermometerLambda = new ComposableLambdaImpl(17747558,
            false, ComposableSingletons$RangeThermometerContainerKt$lambda_1$1.INSTANCE);
}
