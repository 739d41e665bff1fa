/*
 * Holds two Compose lambda singletons, each built once at class load with its own fixed integer
 * key, so callers share one instance instead of creating a new lambda for each composition.
 */
package br.com.brimeria.advertiser;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl contactedListLambda1 = new ComposableLambdaImpl(1960329943,
            false, ComposableSingletons$ListingContactedListActivityKt$lambda_1$1.INSTANCE);
    public static final ComposableLambdaImpl contactedListLambda2 = new ComposableLambdaImpl(77102054,
            false, ComposableSingletons$ListingContactedListActivityKt$lambda_2$1.INSTANCE);
}
