/*
 * Holds one static composable lambda, built at class load around the block that
 * CardErrorScreenKt's getter returns.
 */
package com.jalderex.proposal.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CardErrorComposables {
   public static final ComposableLambdaImpl cardErrorContent;

   public CardErrorComposables() {
   }

   static {
      cardErrorContent = new ComposableLambdaImpl(1329097796, false, CardErrorScreenKt.getCardErrorRetryLabel());
   }
}
