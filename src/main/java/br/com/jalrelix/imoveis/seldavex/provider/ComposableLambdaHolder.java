/*
 * Keeps a single ComposableLambdaImpl, created at class initialization and wrapping a singleton
 * lambda instance that all callers share.
 */
package br.com.jalrelix.imoveis.seldavex.provider;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambdaImpl composableLambda;

    static {
        composableLambda = new ComposableLambdaImpl(-971984582, false, ComposableSingletons$SeldaVexComposableResourceProviderImplKt$lambda_1$1.INSTANCE);
    }
}
