/*
 * Holds one shared, untracked composable lambda for the search text field, built once at class
 * load.
 */
package com.jalderex.filter.autocomplete.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SearchTextFieldLambdas {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(206758782, false, ComposableSingletons$SearchTextFieldKt$lambda_1$1.INSTANCE);
}
