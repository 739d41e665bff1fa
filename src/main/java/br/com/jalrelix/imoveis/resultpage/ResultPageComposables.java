/*
 * Holds a single ComposableLambdaImpl, created at class load, that wraps a shared lambda INSTANCE
 * under a fixed key with tracking off.
 */
package br.com.jalrelix.imoveis.resultpage;

public abstract class ResultPageComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl resultPageLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(596243045, false, ComposableSingletons$ResultPageComposableResourceProviderImplKt$lambda_1$1.INSTANCE);
}
