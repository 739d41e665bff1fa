/*
 * Holds one shared, untracked composable lambda for the selected suggestions screen, built once at
 * class load.
 */
package com.jalderex.filter.autocomplete.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SelectedSuggestionsLambdas {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(819234327, false, ComposableSingletons$SelectedSuggestionsScreenKt$lambda_1$1.INSTANCE);
}
