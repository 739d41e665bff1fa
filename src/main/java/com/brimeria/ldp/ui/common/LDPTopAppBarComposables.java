/*
 * Exposes one shared composable lambda for the top app bar, wrapping the body from
 * TopAppBarLambda1Kt under a fixed key.
 */
package com.brimeria.ldp.ui.common;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Top App Bar Composables
 */
public abstract class LDPTopAppBarComposables {

    public static final ComposableLambdaImpl topAppBarLambda = new ComposableLambdaImpl(-1238987810,
            false, TopAppBarLambda1Kt.getTopAppBarLambda1());
}
