/*
 * Click action that starts AmenitiesListActivity through the given result launcher. It passes the
 * full amenity list and the amenities already chosen in selectedFilters as parcelable array
 * extras.
 */
package com.jalderex.filter.ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.amenities.ui.AmenitiesListActivity
import com.jalderex.filter.common.ext.selectedAmenities

internal class OpenAmenitiesListAction(
    private val amenitiesListLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val activity: FilterActivity,
    private val amenities: List<AmenityItem>,
    private val selectedFilters: Map<String, Any?>
) : () -> Unit {
    override fun invoke() {
        // The chosen subset is worked out at click time from the map captured at construction. The
        // result is copied into an ArrayList because the extra needs one.
        val selected = selectedFilters.selectedAmenities(amenities)
        amenitiesListLauncher.launch(
            Intent(activity, AmenitiesListActivity::class.java).apply {
                putParcelableArrayListExtra("AMENITIES", ArrayList(amenities))
                putParcelableArrayListExtra("SELECTED_AMENITIES", ArrayList(selected))
            }
        )
    }
}
