/*
 * Holds one shared Compose lambda wrapper for the close icon component, created once when the
 * class loads.
 */
package com.brimeria.lead.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CloseIconComposableSingletons {

    public static final ComposableLambdaImpl closeIconLambda = new ComposableLambdaImpl(-1332812718, false, ComposableSingletons$CloseIconKt$lambda_1$1.INSTANCE);

}
