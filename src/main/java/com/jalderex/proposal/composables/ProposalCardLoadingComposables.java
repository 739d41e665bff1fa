/*
 * Wraps the block from ProposalCardLoadingKt in one composable lambda at class load and keeps it
 * in a static final field.
 */
package com.jalderex.proposal.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProposalCardLoadingComposables {
   public static final ComposableLambdaImpl proposalCardLoadingContent;

   public ProposalCardLoadingComposables() {
   }

   static {
      proposalCardLoadingContent = new ComposableLambdaImpl(-163085193, false, ProposalCardLoadingKt.getProposalCardLoadingIndicator());
   }
}
