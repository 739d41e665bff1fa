/*
 * Shows autocomplete suggestions four per page, with a see-more row after the visible ones that
 * reveals the next page when clicked. getItemCount and getItemViewType both read currentPage, so
 * the row count and the see-more position change together. Subclasses may change counting or view
 * types, but creation and binding are final.
 */
package com.jalderex.filter.autocomplete.view.suggestions.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import com.jalderex.filter.autocomplete.view.suggestions.adapters.viewHolders.SeeMoreViewHolder
import com.jalderex.filter.autocomplete.view.suggestions.adapters.viewHolders.SuggestionViewHolder2
import app.resources2.Layout2 as Layout
import com.jalderex.filter.autocomplete.view.suggestions.adapters.providers.SeeMoreResourceProvider

internal open class AutoCompleteSuggestionsAdapter(
    protected val results: List<SuggestionItem>,
    private val query: String? = null,
    private val onItemClick: (suggestionItem: SuggestionItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Zero-based index of the last page shown; only the see-more click raises it.
     */
    private var currentPage = 0
    private val pageSize = 4
    private val seeMoreViewType = 1
    protected val suggestionViewType = 2
    /**
     * True when results hold at least one full page, i.e. 4 or more items; computed once, on first
     * read.
     */
    private val hasMorePages by lazy { results.size / pageSize > 0 }

    override fun getItemCount(): Int {
        // With 10 results, totalPages is 2: page 0 gives 4 + 1 = 5 rows, page 1 gives 9, and page
        // 2 equals totalPages and shows all 10. With 8 results, page 1 adds no see-more row,
        // because 8 is not below 8.
        val totalPages = results.size / pageSize
        //Return page if can paginate
        return if (totalPages > 0) {
            if (pageSize >= results.size || totalPages == currentPage) {
                results.size
            } else {
                //Show see more if its not the lastpage
                val nextPageSize =
                    if (totalPages > (currentPage + 1)
                        || (totalPages > currentPage
                            && pageSize * (currentPage + 1) < results.size)
                    ) {
                        1
                    } else {
                        0
                    }

                (pageSize * currentPage) + pageSize + nextPageSize
            }
        } else {
            results.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Index just past the current page; it is the see-more row only while more results follow
        // it, e.g. 4, then 8, for 10 results.
        val hasSeeMoreItem = pageSize * (currentPage + 1)
        return if (hasMorePages && hasSeeMoreItem == position && (hasSeeMoreItem < results.size)) {
            seeMoreViewType
        } else {
            suggestionViewType
        }
    }

    final override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is SeeMoreViewHolder) {
            // Raising the page and refreshing everything makes getItemCount return the larger
            // count.
            val onSeeMoreClick = { currentPage++; notifyDataSetChanged() }
            (viewHolder.resources.value as SeeMoreResourceProvider).button.value?.setOnClickListener { onSeeMoreClick() }
            return
        }
        if (viewHolder is SuggestionViewHolder2) {
            // A position past the end of results binds the item before it.
            if (position < results.size) {
                viewHolder.bind(results[position]) { onItemClick(results[position]) }
                return
            }
            viewHolder.bind(results[position - 1]) { onItemClick(results[position - 1]) }
        }
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any other view type gets a suggestion row, which also receives the query.
        if (viewType == seeMoreViewType) {
            return SeeMoreViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(Layout.view_autocomplete_see_more, parent, false)
            )
        }
        return SuggestionViewHolder2(
            LayoutInflater.from(parent.context)
                .inflate(Layout.view_autocomplete_result_item, parent, false),
            query
        )
    }
}
