/*
 * Builds savedSearchesListContent once in the static initializer, around the block that
 * SavedSearchesListActivityLambda1Kt returns, so every reader shares one instance.
 */
package com.jalderex.filter.savedsearches.view.main;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SavedSearchesListComposables {
   public static final ComposableLambdaImpl savedSearchesListContent;

   public SavedSearchesListComposables() {
   }

   static {
      savedSearchesListContent = new ComposableLambdaImpl(1334848534, false, SavedSearchesListActivityLambda1Kt.getSavedSearchesListActivityLambda1());
   }
}
