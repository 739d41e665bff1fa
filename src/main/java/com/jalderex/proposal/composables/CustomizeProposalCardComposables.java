/*
 * Builds customizeCardContent once in the static initializer, around the block returned by
 * CustomizeProposalCardKt, so all readers share the same instance.
 */
package com.jalderex.proposal.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CustomizeProposalCardComposables {
   public static final ComposableLambdaImpl customizeCardContent;

   public CustomizeProposalCardComposables() {
   }

   static {
      customizeCardContent = new ComposableLambdaImpl(1667979710, false, CustomizeProposalCardKt.getCustomizeProposalCardLabel());
   }
}
