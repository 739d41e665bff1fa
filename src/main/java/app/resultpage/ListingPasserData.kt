package app.resultpage

import i.b_2

/**
 * The launcher may be null, so callers must handle its absence.
 */
data class ListingPasserData(
    val listingAfterItemSelected: Map<*, *>,
    val activityResultLauncher: b_2<*>?
)
