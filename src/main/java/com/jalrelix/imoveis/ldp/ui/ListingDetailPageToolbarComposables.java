/*
 * Keeps the toolbar's two composable lambdas as static singletons. Each is wrapped once, at class
 * load, in a ComposableLambdaImpl with its own fixed key.
 */
package com.jalrelix.imoveis.ldp.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ListingDetailPageToolbarComposables {
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-1173493781, false, ComposableSingletons$ListingDetailPageToolbarKt$lambda_1$1.instance);
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(-1199679967, false, ComposableSingletons$ListingDetailPageToolbarKt$lambda_2$1.instance);
}
