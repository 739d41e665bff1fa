/*
 * Builds three static composable lambdas when the class loads, each wrapping a different block
 * from CustomizeProposalScreenKt. The fields are final and set only once, so every reader gets the
 * same instances.
 */
package com.jalderex.proposal.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CustomizeProposalScreenComposables {
   public static final ComposableLambdaImpl customizeScreenContent1;
   public static final ComposableLambdaImpl customizeScreenContent2;
   public static final ComposableLambdaImpl customizeScreenContent3;

   public CustomizeProposalScreenComposables() {
   }

   static {
      customizeScreenContent1 = new ComposableLambdaImpl(1338439492, false, CustomizeProposalScreenKt.getCustomizeNewValueLabel());
      customizeScreenContent2 = new ComposableLambdaImpl(1554794363, false, CustomizeProposalScreenKt.getCustomizeDescribeLabel());
      customizeScreenContent3 = new ComposableLambdaImpl(-955612004, false, CustomizeProposalScreenKt.getCustomizeConfirmButtonLabel());
   }
}
