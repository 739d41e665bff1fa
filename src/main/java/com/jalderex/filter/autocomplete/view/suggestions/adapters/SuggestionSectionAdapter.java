/*
 * Builds one suggestion section as a CompositeAdapter from three child adapters: a title part, the
 * supplied suggestions adapter and a see-more part. The section also keeps its header and its row
 * factory. The three child slots stay null until attachSuggestions fills them in a single call.
 */
package com.jalderex.filter.autocomplete.view.suggestions.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderex.filter.autocomplete.domain.models.SuggestionHeader;
import com.jalderex.filter.autocomplete.view.suggestions.adapters.viewHolders.SuggestionRow;

import composite.CompositeAdapter;

public final class SuggestionSectionAdapter extends CompositeAdapter {
    public final SuggestionHeader header;
    public RecyclerView.Adapter suggestionsSection;
    public search.suggestions.SuggestionsAdapter titleSection;
    public final SuggestionRow viewHolderFactory;
    public search.suggestions.SuggestionsAdapter seeMoreSection;

    public SuggestionSectionAdapter(SuggestionHeader header, SuggestionRow suggestionRow) {
        this.header = header;
        this.viewHolderFactory = suggestionRow;
    }

    /**
     * Can be called only once per instance, since a second call finds suggestionsSection set and
     * throws IllegalStateException.
     */
    public final void attachSuggestions(AutoCompleteSuggestionsAdapter autoCompleteSuggestionsAdapter) {
        if (this.suggestionsSection != null) {
            throw new IllegalStateException("setAdapter() can call only once");
        }
        this.suggestionsSection = autoCompleteSuggestionsAdapter;
        this.titleSection = new search.suggestions.SuggestionsAdapter(1);
        this.seeMoreSection = new search.suggestions.SuggestionsAdapter(0);
        // Every section follows the stable-id setting of the suggestions adapter.
        boolean z = this.suggestionsSection.hasStableIds();
        // Both generated child adapters keep a back reference to this composite section.
        this.titleSection.adapter = this;
        this.seeMoreSection.adapter = this;
        this.titleSection.setHasStableIds(z);
        this.seeMoreSection.setHasStableIds(z);
        setHasStableIds(z);
        // The order of the addAdapter calls sets the row order: title rows first, then the
        // suggestions, then see more.
        addAdapter(this.titleSection);
        addAdapter(this.suggestionsSection);
        addAdapter(this.seeMoreSection);
    }
}
