/*
 * Backs a RecyclerView that lists amenity headers, amenity checkboxes and user-typed query rows,
 * all drawn from the mutable items list the caller owns. Selection state lives in selectedItems
 * and queries. Binding reads both to decide each checkbox, and addQuery writes both and then
 * reports the new selected count through onCountChanged. An empty items list is shown as one row
 * with view type -1, whose holder shows the current search text. Callers that change the lists in
 * place must call refreshItems or removeQueryHeader so the view catches up.
 */
package com.jalderex.filter.amenities.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import br.com.jalrelix.imoveis.mvvmlive.pdp.resources.ImovelBaseMapper
import com.jalderex.filter.R
import com.jalderex.filter.amenities.list.AmenityListItem.AmenityItemType
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.amenities.list.view.adapters.AmenityType
import com.jalderex.filter.amenities.list.view.viewHolders.AmenitiesEmptyViewHolder
import com.jalderex.filter.amenities.list.view.viewHolders.AmenitiesFooterViewHolder
import com.jalderex.filter.amenities.list.view.viewHolders.AmenitiesHeaderViewHolder
import java.util.concurrent.Executors

/**
 * Every bind reads items by position, so changes to it must be matched by notify calls.
 */
internal class AmenitiesSearchAdapter(
    val items: MutableList<AmenityListItem>,
    initialSelectedItems: List<AmenityItem>,
    val onCountChanged: (countSelected: Int) -> Unit,
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Filled only in init, which adds one entry per adapter instance.
     */
    private val itemCallbacks: MutableList<Any> = arrayListOf()

    init {
        // Sets up the shared diff executor and registers the item callback
        val itemCallback = ImovelBaseMapper(7)
        // The executor lives in the companion, so the lock lets only the first adapter create it,
        // and every later adapter reuses the same pool of two threads.
        synchronized(diffExecutorLock) {
            if (diffExecutor == null) {
                diffExecutor = Executors.newFixedThreadPool(2)
            }
        }
        itemCallbacks.add(itemCallback)
    }

    /**
     * Copy taken once at construction, so later changes to items do not reach it.
     */
    val queryItems = items.toMutableList()
    val queries: MutableList<AmenityItem> = arrayListOf()
    /**
     * Keyed by amenity id; if two initial items share an id, associateBy keeps the last one.
     */
    val selectedItems = initialSelectedItems.associateBy { it.id }.toMutableMap()
    var searchText: String? = null
    var onQueryChanged: ((String) -> Unit)? = null
    private var recyclerView: RecyclerView? = null

    /** Redraws every row after the lists were changed in place. */
    fun refreshItems() = notifyDataSetChanged()

    /**
     * The query text serves as both id and name, with a count of 0.
     */
    fun addQuery(query: String, category: String) {
        val newQuery = AmenityItem(query, query, category, 0, AmenityType.QUERY, false)
        queries.add(newQuery)
        // Adding the same text again replaces its map entry, so the count stays the same while
        // queries gains a second entry.
        selectedItems[query] = newQuery
        // The target position is the selected count plus the initial list size: for example, 3
        // selected and 10 initial rows scroll to row 13.
        recyclerView?.scrollToPosition(selectedItems.size + queryItems.size)
        notifyDataSetChanged()
        onCountChanged(selectedItems.size)
        // Passes an empty string so listeners can clear the search text.
        onQueryChanged?.invoke(EMPTY_TEXT)
    }

    /**
     * With no items, one row is still reported so the empty-state holder is shown.
     */
    override fun getItemCount(): Int = if (items.isEmpty()) 1 else items.size

    /**
     * The value -1 never clashes with the enum view types, which run from 0 to 3.
     */
    override fun getItemViewType(position: Int): Int = if (items.isEmpty()) -1 else items[position].type.viewType

    /**
     * Kept so that addQuery can scroll the list.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is AmenityViewHolder -> {
                // Rows with no item keep whatever was bound to the holder before.
                items[position].item?.let { item ->
                    holder.checkBox.text = item.name
                    val count = item.count
                    // A zero count uses the fixed empty-counter text instead of the plural; a
                    // count of 5 gives the plural form for 5.
                    holder.caption.text = if (count == 0) {
                        holder.itemView.context.resources.getString(R.string.filter_empty_counter)
                    } else {
                        holder.itemView.context.resources.getQuantityString(R.plurals.filter_amenity_counter, count, count)
                    }
                    // Detaching the old listener first stops a recycled holder from reporting the
                    // previous item's change when isChecked is set.
                    holder.checkBox.setOnCheckedChangeListener(null)
                    // The box is checked when the id is selected or matches one of the typed
                    // queries.
                    holder.checkBox.isChecked =
                        holder.adapter.selectedItems.containsKey(item.id) || holder.adapter.queries.any { it.id == item.id }
                    holder.checkBox.setOnCheckedChangeListener(AmenityCheckedChangeListener(holder.adapter, item))
                }
            }
            is QueryViewHolder -> {
                items[position].item?.let { item ->
                    holder.title.text = item.name
                    holder.delete.text = holder.itemView.context.getText(R.string.filter_delete)
                    // The value 2 is passed to the click listener unchanged.
                    holder.delete.setOnClickListener(AmenitiesActionClickListener(holder, item, 2))
                }
            }
            is AmenitiesHeaderViewHolder -> {
                items[position].title?.let { looseText ->
                    holder.apply {
                        itemView.findViewById<TextView>(R.id.tv_amenities_header)?.text = looseText
                    }
                }
            }
            is AmenitiesFooterViewHolder -> {
                // Header of the queries section: its title comes from the row, and its subtitle is
                // always the fixed string resource.
                items[position].title?.let { looseText ->
                    val subTitle = holder.itemView.context.getString(R.string.filter_query_header_subtitle)
                    holder.apply {
                        itemView.findViewById<TextView>(R.id.tv_queries_header)?.text = looseText
                        itemView.findViewById<TextView>(R.id.tv_queries_sub_title)?.text = subTitle
                    }
                }
            }
            is AmenitiesEmptyViewHolder -> {
                // Nothing is bound until searchText has been set.
                searchText?.let { holder.bind(it) }
            }
        }
    }

    /**
     * Does a full bind first, then applies the payload on top of it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)
        if (payloads.isNotEmpty()) {
            // Position 0 having type -1 means the list is empty and the only row is the
            // empty-state holder.
            if (getItemViewType(0) == -1) {
                // These casts require a String payload for the empty row and a matching holder
                // type; any other combination throws ClassCastException.
                val emptyHolder = holder as AmenitiesEmptyViewHolder
                emptyHolder.bind(payloads.first() as String)
            } else {
                // A Boolean payload unchecks the amenity row, whatever its value.
                if (payloads.first() is Boolean) {
                    val amenityHolder = holder as AmenityViewHolder
                    setSelectedAmenity(amenityHolder)
                }
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    companion object {
        private const val EMPTY_TEXT = ""
        private val diffExecutorLock = Any()
        private var diffExecutor: java.util.concurrent.ExecutorService? = null
    }

    /**
     * Only unchecks the box and leaves selectedItems and queries unchanged. The listener set
     * during bind is still attached, so it is called if the box was checked.
     */
    private fun setSelectedAmenity(
        amenityHolder: AmenityViewHolder,
    ) {
        amenityHolder.checkBox.isChecked = false
    }

    /**
     * Maps each view type to its layout; any type not matched here, including ITEM, gets the
     * amenity checkbox row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            AmenityItemType.HEADER.viewType -> {
                val view = inflater.inflate(R.layout.view_amenities_header, parent, false)
                AmenitiesHeaderViewHolder(view)
            }
            AmenityItemType.HEADER_QUERY.viewType -> {
                val view = inflater.inflate(R.layout.view_queries_header, parent, false)
                AmenitiesFooterViewHolder(view)
            }
            -1 -> {
                val view = inflater.inflate(R.layout.view_empty_amenities, parent, false)
                // The empty holder gets a callback built around this adapter and its view.
                AmenitiesEmptyViewHolder(OnCreateViewHolderLambda(this, view), view)
            }
            AmenityItemType.QUERY.viewType -> {
                val view = inflater.inflate(R.layout.view_query_item, parent, false)
                QueryViewHolder(this, view)
            }
            else -> {
                val view = inflater.inflate(R.layout.view_amenities_item, parent, false)
                AmenityViewHolder(this, view)
            }
        }
    }

    /**
     * Does nothing while any query remains. Otherwise it removes the first query-section header
     * and notifies only that index.
     */
    fun removeQueryHeader() {
        if (queries.isEmpty()) {
            val queryHeader = items.filter { it.type == AmenityItemType.HEADER_QUERY }.firstOrNull()
            queryHeader?.let {
                val headerIndex = items.indexOf(it)
                items.remove(it)
                notifyItemRangeRemoved(headerIndex, 1)
            }
        }
    }
}
