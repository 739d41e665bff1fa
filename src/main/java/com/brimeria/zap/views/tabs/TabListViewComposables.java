/*
 * Keeps one composable lambda for the tab list, created once at class load and shared.
 */
package com.brimeria.zap.views.tabs;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TabListViewComposables {
    public static final ComposableLambdaImpl tabListViewLambda = new ComposableLambdaImpl(-412606979, false, ComposableSingletons$TabListViewKt$lambda_1$1.INSTANCE);
}
