/*
 * Keeps two composable lambdas as static singletons. Each is wrapped once, at class load, in a
 * ComposableLambdaImpl under its own fixed key, so every caller shares one instance.
 */
package com.jalrelix.imoveis.favorites.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FavoriteFragmentComposables {
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(1362045164, false, FavoriteFragmentLambda1Kt.getFavoriteFragmentLambda1());
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(-1616698763, false, FavoriteFragmentLambda2Kt.getFavoriteFragmentLambda2());
}
