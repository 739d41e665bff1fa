/*
 * Builds one static composable lambda when the class loads, wrapping the block returned by a
 * getter, and exposes it through previewContent for reuse.
 */
package com.jalderex.filter.savedsearches.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SavedSearchPreviewComposables {
   public static final ComposableLambdaImpl previewContent;

   public SavedSearchPreviewComposables() {
   }

   static {
      previewContent = new ComposableLambdaImpl(482470510, false, ComposableSingletonsSavedSearchPreviewKtLambda11Kt.getComposableSingletonsSavedSearchPreviewKtLambda11());
   }
}
