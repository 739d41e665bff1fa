/*
 * Holds two composable lambdas, created once in the static initializer around separate blocks from
 * TenantInfoFormKt. The final fields make every reader share these same two instances.
 */
package com.jalderex.proposal.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TenantInfoFormComposables {
   public static final ComposableLambdaImpl tenantInfoFormContent1;
   public static final ComposableLambdaImpl tenantInfoFormContent2;

   public TenantInfoFormComposables() {
   }

   static {
      tenantInfoFormContent1 = new ComposableLambdaImpl(-309634692, false, TenantInfoFormKt.getTenantInfoSpaciousExampleLabel());
      tenantInfoFormContent2 = new ComposableLambdaImpl(-1763361490, false, TenantInfoFormKt.getTenantInfoWriteHereLabel());
   }
}
