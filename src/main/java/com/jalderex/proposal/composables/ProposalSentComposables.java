/*
 * Builds two static composable lambdas at class load from blocks that ProposalSentKt returns. Each
 * is assigned once to a final field and then reused by every reader.
 */
package com.jalderex.proposal.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProposalSentComposables {
   public static final ComposableLambdaImpl proposalSentContent1;
   public static final ComposableLambdaImpl proposalSentContent2;

   public ProposalSentComposables() {
   }

   static {
      proposalSentContent1 = new ComposableLambdaImpl(-1767882169, false, ProposalSentKt.getProposalSentFollowLabel());
      proposalSentContent2 = new ComposableLambdaImpl(1118691186, false, ProposalSentKt.getProposalSentCloseLabel());
   }
}
