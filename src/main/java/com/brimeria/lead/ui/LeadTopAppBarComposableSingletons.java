/*
 * Holds one shared Compose lambda wrapper for the lead top app bar, created once at class load.
 */
package com.brimeria.lead.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LeadTopAppBarComposableSingletons {

    public static final ComposableLambdaImpl leadTopAppBarLambda = new ComposableLambdaImpl(703658077, false, ComposableSingletons$LeadTopAppBarKt$lambda_1$1.INSTANCE);

}
