/*
 * Wraps one composable lambda for the listing detail page once, at class load, in a
 * ComposableLambdaImpl with a fixed key.
 */
package com.jalrelix.imoveis.ldp.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ListingDetailPageComposables {
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-633616307, false, ComposableSingletons$ListingDetailPageActivityKt$lambda_1$1.instance);
}
