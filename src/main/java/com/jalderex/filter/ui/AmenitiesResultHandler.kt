/*
 * Reads the amenities picker's result on RESULT_OK and splits the returned items by amenityType.
 * It writes each group to the view model under its own filter key. Other result codes change
 * nothing.
 */
package com.jalderex.filter.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.amenities.list.view.adapters.AmenityType
import com.jalderex.filter.amenities.ui.joinIdsToString

internal class AmenitiesResultHandler(
    private val viewModel: FilterViewModel
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data?.getParcelableArrayListExtra<AmenityItem>(
                "AMENITIES_LIST_RESULT"
            )

            // Query-type items go to the free-text filter, the rest to amenities
            val newQuery = ArrayList<AmenityItem>()
            val newAmenities = ArrayList<AmenityItem>()
            data?.forEach {
                if (it.amenityType == AmenityType.QUERY) {
                    newQuery.add(it)
                } else {
                    newAmenities.add(it)
                }
            }

            // Both keys are written on every OK result, even when a group is empty. A missing
            // extra leaves both groups empty.
            viewModel.updateFilter(newQuery.joinIdsToString(), "q")

            viewModel.updateFilter(newAmenities.joinIdsToString(), "amenities")
        }
    }
}
