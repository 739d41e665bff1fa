/*
 * Holds the discover fragment's composable content as one shared, non-tracking lambda instance.
 */
package br.com.jalrelix.imoveis.discover;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DiscoverFragmentComposables {
    public static final ComposableLambdaImpl discoverFragmentLambda = new ComposableLambdaImpl(1272485289, false, ComposableSingletons$DiscoverFragmentKt$lambda_1$1.f);
}
