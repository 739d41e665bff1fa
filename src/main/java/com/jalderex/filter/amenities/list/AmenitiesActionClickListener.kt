/*
 * Handles three kinds of taps in the amenities search screen, chosen by the integer `how` stored
 * in `type`. The two `Any` arguments are cast back to concrete types according to that value. In
 * case 0 the fragment and adapter are used to confirm the selection and leave. In case 1 they are
 * used to clear every selection and typed query. In any other case they are a `QueryViewHolder`
 * and the `AmenityItem` whose query row is deleted, with a snackbar offering undo. The secondary
 * constructor swaps its arguments into the primary order and always yields case 1.
 */
package com.jalderex.filter.amenities.list

import android.view.View
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import app.resources2.FilterStrings
import com.google.android.material.snackbar.Snackbar

internal class AmenitiesActionClickListener(object2: Any, object1: Any, how: Int): View.OnClickListener {
    val type = how
    val data = object1
    val fragment = object2

    constructor(adapter: AmenitiesSearchAdapter, fragment: AmenitiesListFragment) : this(fragment, adapter, 1)

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                (fragment as AmenitiesListFragment).apply {
                    (data as AmenitiesSearchAdapter).apply {
                        // Publishes the chosen items as a list built from the map's values, so the
                        // order follows the map's iteration order.
                        selectorViewModel.selection.value = selectedItems.values.toList()
                    }
                    // Set before `onBackPressed` so that the back press it triggers already sees
                    // the flag as false.
                    confirmOnBack = false
                    activity?.onBackPressed()
                }
            }

            1 -> {
                val adapter = (data as AmenitiesSearchAdapter)
                val fragment = fragment as AmenitiesListFragment
                adapter.selectedItems.clear()
                adapter.queries.clear()
                val items = adapter.items
                // The matching rows are collected into a separate list first, so `removeAll` never
                // walks the list it is changing.
                items.removeAll(items.filter { it.type == AmenityListItem.AmenityItemType.QUERY })
                adapter.refreshItems()
                adapter.removeQueryHeader()
                // The adapter's selection is empty by now, so the label text is built for a count
                // of 0.
                fragment.binding.tvSelectedItems.value?.text = fragment.getSelectedItemsText(adapter.selectedItems.size)
            }

            else -> {
                (fragment as QueryViewHolder).apply {
                    val item = data as AmenityItem
                    adapter.apply {
                        val adapterData = this.items
                        // Assumes a query row with this name exists, because `first()` throws when
                        // nothing matches.
                        val query = adapterData
                            .filter { it.type == AmenityListItem.AmenityItemType.QUERY }
                            .filter { it.item?.name == item.name }
                            .first()
                        // The position is read before the row is removed, because `indexOf`
                        // returns -1 once the row is gone.
                        val queryItemPosition = adapterData.indexOf(query)
                        queries.remove(item)
                        selectedItems.remove(item.id)
                        adapterData.remove(query)
                        queryItems.removeAll(DeleteQueryItemLambda(item))
                        // Only one row is announced as removed, at the position that row held
                        // before removal.
                        notifyItemRangeRemoved(queryItemPosition, 1)
                        removeQueryHeader()
                        onCountChanged(selectedItems.size)
                        itemView.apply {
                            val message = context.getString(FilterStrings.filter_snackbar_remove_message)
                            val actionMessage = context.getString(FilterStrings.filter_undo)
                            val undo = ShowSnackBarLambda(adapter = adapter, item = item, view = this)
                            val snackBar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
                            snackBar.setAction(actionMessage, View.OnClickListener { undo() })
                            snackBar.show()
                        }
                    }
                }
            }
        }
    }
}
