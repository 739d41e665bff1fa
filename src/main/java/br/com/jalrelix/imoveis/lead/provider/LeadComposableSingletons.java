/*
 * Builds two ComposableLambdaImpl instances once, when the class loads, and keeps them in static
 * finals so every caller shares the same objects.
 */
package br.com.jalrelix.imoveis.lead.provider;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LeadComposableSingletons {

    /**
     * Each instance wraps a singleton INSTANCE, and false is passed as the second argument for
     * both.
     */
    public static final ComposableLambdaImpl firstLambda =
        new ComposableLambdaImpl(1688788737, false,
            ComposableSingletons$LeadComposableResourceProviderImplKt$lambda_1$1.INSTANCE);

    public static final ComposableLambdaImpl secondLambda =
        new ComposableLambdaImpl(-601448418, false,
            ComposableSingletons$LeadComposableResourceProviderImplKt$lambda_2$1.INSTANCE);

}
