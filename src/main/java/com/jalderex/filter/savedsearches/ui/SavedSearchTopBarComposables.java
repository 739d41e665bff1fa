/*
 * Creates a single composable lambda during static initialization around the block a generated
 * getter returns, and shares it through the final field topBarContent.
 */
package com.jalderex.filter.savedsearches.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SavedSearchTopBarComposables {
   public static final ComposableLambdaImpl topBarContent;

   public SavedSearchTopBarComposables() {
   }

   static {
      topBarContent = new ComposableLambdaImpl(2108695185, false, ComposableSingletonsSavedSearchTopBarKtLambda11Kt.getComposableSingletonsSavedSearchTopBarKtLambda11());
   }
}
