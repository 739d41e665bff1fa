/*
 * Holds a view that RecyclerViewLookup resolves from the given root. The lookup runs lazily on
 * first access and the result is cached.
 */
package com.jalderex.filter.autocomplete.view.suggestions;

import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SuggestionsResourceProvider {
    public final Lazy recyclerView;

    public SuggestionsResourceProvider(View view) {
        this.recyclerView = LazyKt.lazy(new RecyclerViewLookup(view));
    }
}
