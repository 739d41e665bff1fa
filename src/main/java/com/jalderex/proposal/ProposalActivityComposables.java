/*
 * Creates one composable lambda at class load, wrapping the block from ProposalCloseIconKt, and
 * shares it as proposalContent.
 */
package com.jalderex.proposal;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProposalActivityComposables {
   public static final ComposableLambdaImpl proposalContent;

   public ProposalActivityComposables() {
   }

   static {
      proposalContent = new ComposableLambdaImpl(573184535, false, ProposalCloseIconKt.getProposalCloseIcon());
   }
}
