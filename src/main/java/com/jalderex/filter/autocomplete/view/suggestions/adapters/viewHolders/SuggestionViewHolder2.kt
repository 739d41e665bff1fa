/*
 * Binds one SuggestionItem into a row view. It resets and sets the icon, fills the title and
 * caption, and wires the click callback. When a query was given at construction, it then replaces
 * the title with a highlighted version.
 */
package com.jalderex.filter.autocomplete.view.suggestions.adapters.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import com.jalderex.filter.autocomplete.view.suggestions.adapters.providers.SuggestionResourceProvider
import keyevent.TextHighlighter

/** Easier access to [SuggestionItem] views (pay once). */
internal class SuggestionViewHolder2(view: View, private val query: String? = null) : RecyclerView.ViewHolder(view) {

    /**
     * Created on the first bind and kept for the holder's lifetime, so later binds of a recycled
     * holder reuse the same provider.
     */
    private val provider: SuggestionResourceProvider by lazy { SuggestionResourceProvider(itemView) }

    fun bind(suggestionItem: SuggestionItem, onSuggestionSelected: (SuggestionItem) -> Unit) {

        // Cleared first because a recycled view may still show the previous item's icon, and items
        // without an icon must stay blank.
        provider.iconImageView.value?.setImageDrawable(null)
        suggestionItem.iconResId?.let { resId ->
            provider.iconImageView.value?.setImageResource(resId)
        }

        provider.titleTextView.value?.text = suggestionItem.title
        provider.captionTextView.value?.text = suggestionItem.subtitle

        // Replaces any listener from an earlier bind, so a click always reports the item bound
        // most recently.
        itemView.setOnClickListener { onSuggestionSelected(suggestionItem) }

        // Highlight the query inside the title
        query?.let { query ->
            val highlighted = TextHighlighter.highlight(provider.titleTextView.value?.text?.toString(), query)
            // A blank highlighter result is ignored, which leaves the plain title from the earlier
            // assignment in place.
            if (highlighted.isNotBlank()) provider.titleTextView.value?.text = highlighted
        }
    }
}
