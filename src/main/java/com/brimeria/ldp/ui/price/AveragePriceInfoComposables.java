/*
 * Exposes three shared composable lambdas for the average-price analysis screen. Each wraps its
 * own singleton body under its own fixed key and is created once, when the class loads.
 */
package com.brimeria.ldp.ui.price;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AveragePriceInfoComposables {

    /**
     * The three fields map one to one onto lambda_1, lambda_2 and lambda_3, in that order.
     */
    public static final ComposableLambdaImpl analysisLambda1 = new ComposableLambdaImpl(-1369693973,
            false, ComposableSingletons$AveragePriceInfoAnalysisScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambdaImpl analysisLambda2 = new ComposableLambdaImpl(1673730924,
            false, ComposableSingletons$AveragePriceInfoAnalysisScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambdaImpl analysisLambda3 = new ComposableLambdaImpl(-1788382652,
            false, ComposableSingletons$AveragePriceInfoAnalysisScreenKt$lambda_3$1.INSTANCE);
}
