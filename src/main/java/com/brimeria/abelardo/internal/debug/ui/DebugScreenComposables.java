/*
 * Holds seven composable lambdas that are created once at class load and shared through static
 * fields. Callers can then reuse the same instances instead of allocating new ones on each
 * recomposition.
 */
package com.brimeria.abelardo.internal.debug.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DebugScreenComposables {

    /**
     * Each wrapper takes a fixed key for its composition group, false for untracked, and the
     * singleton body held in the matching lambda class's f field.
     */
    public static final ComposableLambdaImpl debugLambda1 = new ComposableLambdaImpl(-347854919, false, ComposableSingletons$DebugScreenKt$lambda_1$1.f);
    public static final ComposableLambdaImpl debugLambda2 = new ComposableLambdaImpl(-1440405442, false, ComposableSingletons$DebugScreenKt$lambda_2$1.f);
    public static final ComposableLambdaImpl debugLambda3 = new ComposableLambdaImpl(273120376, false, ComposableSingletons$DebugScreenKt$lambda_3$1.f);
    public static final ComposableLambdaImpl debugLambda4 = new ComposableLambdaImpl(745460022, false, ComposableSingletons$DebugScreenKt$lambda_4$1.f);
    public static final ComposableLambdaImpl debugLambda5 = new ComposableLambdaImpl(1307058720, false, ComposableSingletons$DebugScreenKt$lambda_5$1.f);
    public static final ComposableLambdaImpl debugLambda6 = new ComposableLambdaImpl(-930552124, false, ComposableSingletons$DebugScreenKt$lambda_6$1.f);
    public static final ComposableLambdaImpl debugLambda7 = new ComposableLambdaImpl(-379308286, false, ComposableSingletons$DebugScreenKt$lambda_7$1.f);
}
