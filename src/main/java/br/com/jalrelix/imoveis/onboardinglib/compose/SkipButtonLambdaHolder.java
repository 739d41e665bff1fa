/*
 * Holds one ComposableLambdaImpl, built once when the class initializes around a singleton lambda,
 * so every user shares that instance.
 */
package br.com.jalrelix.imoveis.onboardinglib.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SkipButtonLambdaHolder {
    public static final ComposableLambdaImpl composableLambda;

    static {
        composableLambda = new ComposableLambdaImpl(-934674180, false, ComposableSingletons$SkipButtonKt$lambda_1$1.INSTANCE);
    }
}
