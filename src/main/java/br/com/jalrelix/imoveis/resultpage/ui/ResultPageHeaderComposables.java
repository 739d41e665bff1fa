/*
 * Holds two ComposableLambdaImpl values for the header. Each is built once at class load from a
 * shared lambda INSTANCE under its own fixed key with tracking off, so every use gets the same
 * object.
 */
package br.com.jalrelix.imoveis.resultpage.ui;

public abstract class ResultPageHeaderComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl headerLambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-622976357, false, ComposableSingletons$ResultPageHeaderKt$lambda_1$1.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl headerLambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(482058379, false, ComposableSingletons$ResultPageHeaderKt$lambda_2$1.INSTANCE);
}
