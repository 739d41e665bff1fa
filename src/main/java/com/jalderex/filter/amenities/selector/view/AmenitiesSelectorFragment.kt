/*
 * Shows the user's selected amenities as checked chips and the unselected top amenities as
 * tappable suggestion chips inside a FilterCard, and turns the selection into query parameters.
 * The selection lives in itemsById, keyed by item id. A loaded view-model response or the shared
 * activity view model's selection replaces it and triggers refreshAll, which rebuilds both chip
 * groups and the title. Tapping a suggestion moves it into the selected group through addChip, and
 * tapping a selected chip removes it and, for top amenities, returns it through restoreChip.
 */
package com.jalderex.filter.amenities.selector.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.amenities.list.view.adapters.AmenityType
import com.jalderex.filter.amenities.selector.AmenitiesSelectorEmpty
import com.jalderex.filter.amenities.selector.AmenitiesViewModel
import com.jalderex.filter.amenities.selector.OnAmenitiesLoaded
import com.jalderex.filter.amenities.selector.OnGetTopAmenitiesError
import com.jalderex.filter.common.ext.joinWithOverflowCount
import repository.AmenitiesRepository
import androidx.appcompat.content.res.AppCompatResources
import selection.SelectionHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import resources.R
import text.getQuantityOrString

class AmenitiesSelectorFragment : Fragment(), SelectionHolder {
    internal val selectorViewModel: AmenitiesViewModel by KoinJavaComponent.inject(AmenitiesViewModel::class.java)
    private val sharedViewModel: AmenitiesSelectorViewModel by activityViewModel()
    /**
     * Current selection keyed by amenity id; entries sharing an id collapse to one, and the map's
     * size drives the overflow count and the title.
     */
    internal var itemsById: MutableMap<String, AmenityItem> = mutableMapOf()
    internal var filterCard: FilterCard? = null
    /**
     * Full amenity list of the last loaded response; only entries with isTopAmenity become
     * suggestion chips.
     */
    internal val selectedItems = mutableListOf<AmenityItem>()

    /**
     * Built on first access with whatever filterCard holds at that moment, so nothing may read
     * views before onCreateView assigns the card.
     */
    internal val views by lazy { SelectorViewResourceProvider(filterCard) }

    /**
     * Passing true hides the selection widgets and shows progress; in both cases the error and
     * retry views are hidden.
     */
    private fun setLoading(isVisible: Boolean) = views.run {
        cgSelectedAmenities?.visibility = if (isVisible) View.GONE else View.VISIBLE
        tvClearSelection?.visibility = if (isVisible) View.GONE else View.VISIBLE
        tvSelectedItems?.visibility = if (isVisible) View.GONE else View.VISIBLE
        progress?.visibility = if (isVisible) View.VISIBLE else View.GONE
        tvError?.visibility = View.GONE
        tvRetry?.visibility = View.GONE
    }

    private fun set(listener: View.OnClickListener) = views.run {
        tvClearSelection?.setOnClickListener(listener)
    }

    /**
     * Leaves only the error text and the retry action visible.
     */
    private fun showEmptyState() = views.run {
        cgSelectedAmenities?.visibility = View.GONE
        tvClearSelection?.visibility = View.GONE
        tvSelectedItems?.visibility = View.GONE
        progress?.visibility = View.GONE
        tvError?.visibility = View.VISIBLE
        tvRetry?.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The selector layout is placed inside the inflated card, which becomes the fragment's
        // root view.
        filterCard =
            (inflater.inflate(R.layout.fragment_amenities_selector, null, false) as FilterCard).also {
                val itemView = inflater.inflate(R.layout.selector_view, null, false)
                it.setView(itemView)
            }

        filterCard?.refreshLayout()
        return filterCard
    }

    /**
     * Suggestions are rebuilt first so they skip items already in itemsById, then one chip is
     * re-added per selected item in map order; callers empty cgSelectedAmenities beforehand so
     * chips are not doubled.
     */
    internal fun refreshAll() {
        rebuildChips()
        views.cgSelectedAmenities?.let {
            for (item in itemsById.values)
                addChip(item)
        }
        set {
            clear()
        }
        updateTitle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.run {
            tvRetry?.setOnClickListener {
                selectorViewModel.getAmenities()
            }
        }
        // An external selection replaces the current one wholesale.
        sharedViewModel.selection.observe(viewLifecycleOwner) { items ->
            itemsById.clear()
            views.cgSelectedAmenities?.removeAllViews()
            itemsById = (items as List<AmenityItem>).associateBy { it.id }.toMutableMap()
            refreshAll()
        }
        selectorViewModel.liveData.observe(viewLifecycleOwner) {
            when (it) {
                is AmenitiesSelectorEmpty -> setLoading(true)
                is OnAmenitiesLoaded -> {
                    setLoading(false)
                    selectedItems.clear()
                    selectedItems.addAll(it.response.amenities)
                    // The response's preselected amenities become the new selection.
                    itemsById = it.response.selectedAmenities.associateBy { item -> item.id }.toMutableMap()
                    views.cgSelectedAmenities?.removeAllViews()
                    refreshAll()
                }
                is OnGetTopAmenitiesError -> showEmptyState()
                else -> showEmptyState()
            }
        }

        filterCard?.setCardTitle(getString(R.string.filter_property_characteristics))

        selectorViewModel.getAmenities()
        // Snapshot of the parameters at view creation; later selection changes do not update it.
        groupedItems = values() as LinkedHashMap<String, String>
    }

    /**
     * Empties the selection, so rebuildChips shows every top amenity as a suggestion again.
     */
    override fun clear() {
        itemsById.clear()
        views.run {
            cgSelectedAmenities?.removeAllViewsInLayout()
            cgSelectedAmenities?.removeAllViews()
            rebuildChips()
            filterCard?.refreshLayout()
            updateTitle()
        }
    }

    internal fun addOverflowChip() {
        views.run {
            // Counts the selected items beyond the four chips kept visible; with 7 selected the
            // label is +3.
            val otherText = "+" + (itemsById.size - 4)

            cgSelectedAmenities?.let { group ->
                val chip = createChip(otherText, true)

                chip.apply {
                    tag = ChipType.HIDDEN
                    setOnClickListener {
                        // Expands the hidden selected items in place of the "+N" chip
                        group.removeView(this)
                        // Once this chip is removed, the group's child count equals the visible
                        // chips, so dropping that many items leaves the hidden ones, added as
                        // checked chips without a click handler.
                        for (item in itemsById.values.drop(group.childCount)) {
                            group.addView(createChip(item.name, true))
                        }
                    }
                }
                group.addView(chip)
            }
        }
    }

    private fun rebuildChips() {
        views.cgAmenities?.let { group ->
            group.removeAllViews()
            // Only unselected top amenities get a suggestion chip; a tap stores the item in
            // itemsById before addChip runs, so the title and overflow count include it.
            selectedItems.filter { it.isTopAmenity }.let { items ->
                for (item in items) {
                    if (!itemsById.containsKey(item.id)) {
                        val chip = createChip(item.name, false)
                        chip.setOnClickListener {
                            itemsById[item.id] = item
                            group.removeView(chip)
                            addChip(item)
                        }
                        group.addView(chip)
                    }
                }
            }

            // The Others chip is appended after the suggestions, and its taps go to
            // AmenitiesSelectorClickListener.
            buildChip(
                context?.getString(R.string.filter_others) ?: "",
                R.style.Filter_Amenities_Chip_Others,
                R.style.Filter_Amenities_Chip_Others_Text,
                true
            ).run {
                setOnClickListener(AmenitiesSelectorClickListener(this@AmenitiesSelectorFragment, 1))
                closeIcon = AppCompatResources.getDrawable(context, R.drawable.ic_round_arrow_forward)
                isCheckable = false
                group.addView(this)
            }
        }
    }

    private fun buildChip(chipText: String, style: Int, textStyle: Int, isChecked: Boolean) = Chip(context).apply {
        setChipDrawable(ChipDrawable.createFromAttributes(context, null, 0, style))
        setTextAppearanceResource(textStyle)
        closeIcon = AppCompatResources.getDrawable(context, R.drawable.amenities_chip_icon)
        text = chipText
        this.isChecked = isChecked
        // The close icon only hides the chip; itemsById is unchanged.
        setOnCloseIconClickListener {
            visibility = View.GONE
        }
    }

    private fun createChip(chipText: String, isChecked: Boolean): Chip = buildChip(
        chipText,
        when {
            isChecked -> R.style.Filter_Amenities_Chip_Checked
            else -> R.style.Filter_Amenities_Chip
        },
        R.style.Filter_Amenities_Chip_Text,
        isChecked
    )

    internal fun addChip(item: AmenityItem) {
        views.run {
            val selectedGroup = cgSelectedAmenities
            when {
                // With five or more chips present, the last chip (a selected item or an earlier
                // +N) is swapped for a fresh overflow chip. Trace: items 1 to 5 become chips; item
                // 6 replaces chip 5 with +2; item 7 replaces +2 with +3, leaving four names and
                // +3.
                selectedGroup?.childCount ?: 0 > 4 -> {
                    selectedGroup?.removeViewAt(selectedGroup.childCount - 1)
                    addOverflowChip()
                }
                else -> {
                    selectedGroup?.let { group ->
                        val chip = createChip(item.name, true)
                        // Deselecting drops the item from the selection and, for a top amenity,
                        // returns it to the suggestions.
                        chip.setOnClickListener {
                            itemsById.remove(item.id)
                            group.removeView(chip)
                            restoreChip(item)
                            updateTitle()
                        }
                        group.addView(chip)
                    }
                }
            }
            filterCard?.refreshLayout()
        }
        updateTitle()
    }

    internal fun restoreChip(item: AmenityItem) {
        // Items that are not top amenities are not restored as suggestions, and the layout is left
        // untouched.
        if (selectedItems.filter { it.isTopAmenity }.firstOrNull { it.id == item.id } != null) {
            views.cgAmenities?.run {
                createChip(item.name, false).apply {
                    setOnClickListener {
                        itemsById[item.id] = item
                        this@run.removeView(this)
                        addChip(item)
                    }
                    // Index 0 keeps it before the Others chip, which rebuildChips appends last.
                    this@run.addView(this, 0)
                }
            }
            filterCard?.refreshLayout()
            updateTitle()
        }
    }

    internal fun updateTitle() {
        // The counter text and the card title both follow itemsById, so every change to the
        // selection has to end with a call here.
        views.tvSelectedItems?.run {
            text = this@AmenitiesSelectorFragment.context?.getQuantityOrString(
                itemsById.size,
                R.plurals.filter_selected_items,
                R.string.filter_none_selected_items
            )
        }
        // A non-empty selection shows the names, joined by joinWithOverflowCount, as the primary
        // title; otherwise the default card title returns.
        if (itemsById.isNotEmpty()) {
            filterCard?.setPrimaryTitle(
                itemsById.values.map { it.name }.toList().joinWithOverflowCount()
            )
        } else {
            filterCard?.setCardTitle(getString(R.string.filter_property_characteristics))
        }
    }

    /**
     * Selected ids are split by type: AMENITY ids go under "amenities" and QUERY ids under "q",
     * each comma-joined in selection order, and a type with no items adds no key. For AMENITY ids
     * a and b plus QUERY id x, the result is amenities=a,b and q=x.
     */
    override fun values(): MutableMap<String, String> = itemsById.values
        .groupBy(AmenityItem::amenityType)
        .let { groups ->
            val params = mutableMapOf<String, String>()
            groups[AmenityType.AMENITY]?.let { items ->
                params["amenities"] = items.map { it.id }.joinToString(",")
            }
            groups[AmenityType.QUERY]?.let { items ->
                params["q"] = items.map { it.id }.joinToString(",")
            }
            params
        }

    private var groupedItems: LinkedHashMap<String, String>? = null

    /**
     * Returns null until onViewCreated has run.
     */
    fun getGroupedItems() = groupedItems

    companion object {
        fun newInstance(repository: AmenitiesRepository): AmenitiesSelectorFragment {
            // Registers the repository and a view-model factory in Koin before the fragment
            // exists, so the injected selectorViewModel can be resolved when it is first used.
            loadKoinModules(
                module {
                    factory { repository }
                    viewModel {
                        AmenitiesViewModel(get(), get())
                    }
                }
            )
            return AmenitiesSelectorFragment()
        }
    }
}
