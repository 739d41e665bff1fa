/*
 * Bundles a listing map with an optional activity result launcher.
 */
package app.resultpage

import androidx.activity.result.ActivityResultLauncher

data class ListingPasserData(
    val listingAfterItemSelected: Map<*, *>,
    val activityResultLauncher: ActivityResultLauncher<*>?
)
