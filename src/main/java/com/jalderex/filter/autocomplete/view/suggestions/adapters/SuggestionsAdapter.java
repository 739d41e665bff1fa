/*
 * Flat suggestion adapter that shows one row for each entry in the base class's results, with
 * every row using the same view type.
 */
package com.jalderex.filter.autocomplete.view.suggestions.adapters;

import java.util.List;

import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuggestionsAdapter extends AutoCompleteSuggestionsAdapter {
    @Override // com.jalderex.filter.autocomplete.view.suggestions.adapters.AutoCompleteSuggestionsAdapter
    public final int getItemCount() {
        // The row count follows getResults(), so an empty result list gives zero rows.
        return getResults().size();
    }

    @Override // com.jalderex.filter.autocomplete.view.suggestions.adapters.AutoCompleteSuggestionsAdapter
    public final int getItemViewType(int i) {
        // The position is ignored, so every row reports getSuggestionViewType().
        return getSuggestionViewType();
    }

    /**
     * Passes the list, the string and the click callback unchanged to the
     * AutoCompleteSuggestionsAdapter constructor.
     */
    public SuggestionsAdapter(List<SuggestionItem> list, String str, Function1<SuggestionItem, Unit> onItemClick) {
        super(list, str, onItemClick);
    }
}
