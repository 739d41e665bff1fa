/*
 * Keeps one composable lambda for the contact view, created once at class load and shared.
 */
package com.brimeria.zap.views.listingcard.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContactViewComposables {
    public static final ComposableLambdaImpl contactViewLambda = new ComposableLambdaImpl(481733796, false, ComposableSingletons$ContactViewKt$lambda_1$1.INSTANCE);
}
