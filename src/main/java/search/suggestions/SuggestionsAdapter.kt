/*
 * Drives one section row of the autocomplete suggestions list from a shared
 * SuggestionSectionAdapter, with type choosing the branch in every override. Type 0 reports no
 * items and inflates a footer into a SectionViewHolder. Any other type reports one item, inflates
 * a header into a HeaderViewHolder, and fills its title, plus a clear control for recent searches,
 * during the payload bind. adapter must be assigned before RecyclerView queries this class.
 */
package search.suggestions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalderex.filter.autocomplete.view.suggestions.LegacySuggestionsFragment
import com.jalderex.filter.autocomplete.domain.models.SuggestionHeader
import com.jalderex.filter.autocomplete.view.suggestions.adapters.SuggestionSectionAdapter
import com.jalderex.filter.autocomplete.view.suggestions.adapters.providers.SectionResourceProvider
import com.jalderex.filter.autocomplete.view.suggestions.adapters.viewHolders.HeaderViewHolder
import com.jalderex.filter.autocomplete.view.suggestions.adapters.viewHolders.SectionViewHolder
import resources.R

/**
 * Type 0 shows the section footer, any other type the section header.
 */
class SuggestionsAdapter(
    val type: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned after construction; supplies the header, emptiness and view-holder factory read
     * below.
     */
    lateinit var adapter: SuggestionSectionAdapter

    override fun getItemCount(): Int =
        when (type) {
            0 -> {
                // Fails when no adapter has been set yet.
                adapter
                // With a count of 0, RecyclerView requests no views from this adapter in the type
                // 0 branch.
                0
            }
            else -> {
                adapter
                1
            }
        }

    override fun getItemViewType(position: Int): Int =
        when (type) {
            0 -> {
                adapter
                0
            }
            else -> {
                adapter
                0
            }
        }

    /**
     * Gives no id while the section is empty, otherwise the position, so the single header row
     * gets id 0.
     */
    override fun getItemId(position: Int): Long {
        return when (type) {
            0 -> if (adapter.isEmpty) RecyclerView.NO_ID else position.toLong()
            else -> if (adapter.isEmpty) RecyclerView.NO_ID else position.toLong()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (type) {
            0 -> {
                adapter
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_autocomplete_footer, parent, false)
                SectionViewHolder(view!!)
            }
            else -> {
                adapter
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_autocomplete_section_header_result, parent, false)
                HeaderViewHolder(view!!)
            }
        }

    /**
     * RecyclerView binds through the payload overload below, which does not delegate here, so
     * normal binding never reaches this method.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ): Unit =
        when (type) {
            0 -> throw IllegalStateException()
            else -> throw IllegalStateException()
        }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        when (type) {
            0 -> {
                adapter
                // The cast only checks the holder type; nothing is bound into the footer view.
                holder as SectionViewHolder
            }
            else -> {
                val sectionAdapter = adapter
                val headerHolder = holder as HeaderViewHolder
                val header = sectionAdapter.header
                // Only the recent-search header shows the clear control, whose listener gets the
                // section's view-holder factory as a nullable LegacySuggestionsFragment; a
                // non-null factory of another type makes that cast throw.
                if (header == SuggestionHeader.RECENT_SEARCH) {
                    (headerHolder.resources.value as SectionResourceProvider).clean.value?.apply {
                        visibility = View.VISIBLE
                        setOnClickListener(ClearRecentSearchesClickListener(sectionAdapter.viewHolderFactory as LegacySuggestionsFragment?))
                    }
                }
                (headerHolder.resources.value as SectionResourceProvider).title.value?.setText(header.getStrResId())
            }
        }
    }
}
