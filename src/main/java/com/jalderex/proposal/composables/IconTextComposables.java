/*
 * Creates two composable lambdas during static initialization, each wrapping a separate block from
 * IconTextKt. It keeps them in final fields so they are built only once.
 */
package com.jalderex.proposal.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconTextComposables {
   public static final ComposableLambdaImpl iconTextContent1;
   public static final ComposableLambdaImpl iconTextContent2;

   public IconTextComposables() {
   }

   static {
      iconTextContent1 = new ComposableLambdaImpl(-405771772, false, IconTextKt.getIconTextDialogButtonLabel());
      iconTextContent2 = new ComposableLambdaImpl(1761937547, false, IconTextKt.getIconTextDialogTitle());
   }
}
