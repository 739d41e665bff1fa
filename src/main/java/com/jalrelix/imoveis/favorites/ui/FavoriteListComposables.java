/*
 * Wraps one composable lambda once, at class load, in a ComposableLambdaImpl with a fixed key, so
 * every caller shares the same instance.
 */
package com.jalrelix.imoveis.favorites.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FavoriteListComposables {
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-1925723955, false, FavoriteListLambda1Kt.getFavoriteListLambda1());
}
