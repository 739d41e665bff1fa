/*
 * Wraps the block from SaveSearchActivityLambda1Kt in one composable lambda at class load and
 * keeps it in a static final field.
 */
package com.jalderex.filter.savedsearches.view.main;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SaveSearchActivityComposables {
   public static final ComposableLambdaImpl saveSearchContent;

   public SaveSearchActivityComposables() {
   }

   static {
      saveSearchContent = new ComposableLambdaImpl(-772998464, false, SaveSearchActivityLambda1Kt.getSaveSearchActivityLambda1());
   }
}
