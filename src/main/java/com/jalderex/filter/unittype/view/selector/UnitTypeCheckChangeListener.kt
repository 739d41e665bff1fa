package com.jalderex.filter.unittype.view.selector

import android.widget.CompoundButton
import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.jalderex.filter.unittype.domain.UsageType

/** When a check status changes from an element, it invokes this class.
 * The mode tells which kind of element changed:
 *
 * 0: the 'ALL' element, which unselects every other element when it gets checked
 * 1: a usage type group, which unselects 'ALL' and gives every element of its usage type its own status
 * else: a single element, which unselects 'ALL' and updates the clusters of its usage type
 */
@Suppress("UNCHECKED_CAST")
class UnitTypeCheckChangeListener(
    private val item: UnitTypeItem,
    private val adapter: UnitTypeAdapter,
    private val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Builds a usage type group listener (mode 1); the argument order differs from the primary
     * constructor.
     */
    constructor(
        adapter: UnitTypeAdapter,
        item: UnitTypeItem
    ) : this(item, adapter, 1)

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            // Case 'ALL' element
            0 -> {
                // Re-checking an already selected 'ALL', or unchecking it, skips clearing the
                // others and only stores the state.
                if (item.isSelected || !isChecked) {
                    // Proceed because is not a change event
                } else {
                    // Unselect everything else first
                    (adapter.data as List<UnitTypeItem>)
                        .filter { it.usageType != UsageType.ALL }
                        .forEach { it.isSelected = false }
                    adapter.notifyDataSetChanged()
                }

                item.isSelected = isChecked
            }
            // Case usage type group
            1 -> {
                // Unselect everything of ALL
                (adapter.data as List<UnitTypeItem>)
                    .filter { it.usageType == UsageType.ALL }
                    .forEach { it.isSelected = false }

                // Covers every item of this usage type, clusters and this group row included.
                adapter.data
                    .filter { it.usageType == item.usageType }
                    .forEach { it.isSelected = isChecked }

                item.isSelected = isChecked

                // The whole list is refreshed since the 'ALL' row and many rows may change.
                adapter.notifyDataSetChanged()
            }
            // Case single element
            else -> {
                /**
                 * Update the status of the current element and unselect 'ALL',
                 * then refresh every cluster of the same usage type
                 */
                item.isSelected = isChecked

                val items = adapter.data as List<UnitTypeItem>
                val all = items.firstOrNull { it.usageType == UsageType.ALL }

                // The 'ALL' row is redrawn only when it actually goes from selected to unselected.
                if (all?.isSelected == true) {
                    all.isSelected = false
                    adapter.notifyItemChanged(items.indexOf(all))
                }

                val usageType = item.usageType
                val clusters = items.filter { it.isCluster }.filter { it.usageType == usageType }

                // A cluster stays selected only while all elements of its usage type are selected
                clusters.forEach { cluster ->
                    val selected = adapter.selectedItems()
                    val residentials = items.filter { it.usageType == usageType }.filter { !it.isCluster }
                    // For example, with three non-cluster items of this type and two selected,
                    // containsAll is false, so the cluster unchecks.
                    val setIsSelected = selected.containsAll(residentials)
                    cluster.isSelected = setIsSelected
                    adapter.notifyItemChanged(items.indexOf(cluster))
                }
            }
        }
    }
}
