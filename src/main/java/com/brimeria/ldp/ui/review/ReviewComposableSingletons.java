/*
 * Holds one shared Compose lambda wrapper for the review screen, built once at class load from
 * ReviewScreenStatelessSlotKt's block.
 */
package com.brimeria.ldp.ui.review;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ReviewComposableSingletons {

    public static final ComposableLambdaImpl reviewScreenLambda = new ComposableLambdaImpl(-1801393186, false, ReviewScreenStatelessSlotKt.getReviewScreenStatelessLambda());

}
