/*
 * Holds one shared Compose lambda wrapper for lead content, created once when the class loads.
 */
package com.brimeria.lead.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LeadContentComposableSingletons {

    public static final ComposableLambdaImpl leadContentLambda = new ComposableLambdaImpl(-1495575029, false, ComposableSingletons$LeadContentKt$lambda_1$1.INSTANCE);

}
