/*
 * Holds one shared Compose lambda wrapper for the lead visit selection content, created once when
 * the class loads.
 */
package com.brimeria.lead.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LeadVisitSelectionComposableSingletons {

    public static final ComposableLambdaImpl leadVisitSelectionLambda = new ComposableLambdaImpl(551615706, false, ComposableSingletons$LeadVisitSelectionContentKt$lambda_1$1.INSTANCE);

}
