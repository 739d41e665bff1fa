/*
 * Holds one shared, untracked composable lambda for the suggestions result screen, built once at
 * class load.
 */
package com.jalderex.filter.autocomplete.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SuggestionsResultLambdas {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(1231252475, false, ComposableSingletons$SuggestionsResultScreenKt$lambda_1$1.INSTANCE);
}
