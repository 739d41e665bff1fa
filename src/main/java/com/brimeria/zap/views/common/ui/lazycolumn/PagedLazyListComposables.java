/*
 * Keeps one composable lambda for the paged lazy list, created once at class load and shared.
 */
package com.brimeria.zap.views.common.ui.lazycolumn;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PagedLazyListComposables {
    public static final ComposableLambdaImpl pagedLazyListLambda = new ComposableLambdaImpl(1931633514, false, ComposableSingletons$PagedLazyListKt$lambda_1$1.INSTANCE);
}
