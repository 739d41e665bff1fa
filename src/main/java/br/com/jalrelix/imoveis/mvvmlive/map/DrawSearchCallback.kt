package br.com.jalrelix.imoveis.mvvmlive.map

import androidx.activity.compose.CallbackRouter
import com.google.android.gms.maps.model.LatLng

/**
 * The map fragment's part of the shared callback androidx.activity.compose.b_2 (its kind 5), which
 * does not compile as a whole: DrawSearchController hands it the points of a finished draw search.
 */
class DrawSearchCallback(val fragment: LegacyMapFragment) : CallbackRouter {

    @Suppress("UNCHECKED_CAST")
    override fun updateItems(listings: ArrayList<*>?, firstAccess: Boolean) {
        // loadListing runs before the fields below are set; a null listings throws after that
        // call.
        fragment.viewModel?.loadListing()
        fragment.visibleListings = listings!! as List<LatLng>
        fragment.pendingFirstAccess = firstAccess
    }
}
