/*
 * Keeps one composable lambda for the top app bar, created once at class load and shared.
 */
package com.brimeria.seldavex_lib.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SeldaVexTopAppBarComposables {
    public static final ComposableLambdaImpl topAppBarLambda = new ComposableLambdaImpl(741994951, false, ComposableSingletons$SeldaVexTopAppBarKt$lambda_1$1.INSTANCE);
}
