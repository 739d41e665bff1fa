package com.jalderex.filter.autocomplete.view.suggestions.adapters;

import java.util.List;

import listeners.SuggestionListener;

public final class SuggestionsAdapter extends AutoCompleteSuggestionsAdapter {
    @Override // com.jalderex.filter.autocomplete.view.suggestions.adapters.AutoCompleteSuggestionsAdapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // com.jalderex.filter.autocomplete.view.suggestions.adapters.AutoCompleteSuggestionsAdapter
    public final int getItemViewType(int i) {
        return this.suggestionViewType;
    }

    public SuggestionsAdapter(List list, String str, SuggestionListener suggestionListener, int i) {
        super(list, str, suggestionListener, i);
    }
}
