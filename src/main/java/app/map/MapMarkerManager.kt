/*
 * Keeps the map's listing markers keyed by marker id and recolors the selected one. Selecting
 * redraws the tapped marker gray and restores the previous selection to the listing color. Each
 * redraw removes the old marker, adds a new one, re-keys its group under the new id and hands
 * markerGroups to the LegacyMapFragment. googleMap and mapController are lateinit, so both must be
 * set before either method runs.
 */
package app.map

import android.app.Activity
import app.databinding.AbstractMapFragmentBinding
import app.map.marker.ClusterMarkerFactory
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.domain.ImovelBase
import br.com.jalrelix.imoveis.mvvmlive.map.LegacyMapFragment
import br.com.jalrelix.imoveis.util.events.AnalyticsTracking
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import java.util.HashMap
import logging.AppLogs
import callbacks.MiniDetailCallback

class MapMarkerManager {

    companion object {
        /**
         * Shared through this volatile field, so a replacement instance is visible to other
         * threads.
         */
        @Volatile
        @JvmField
        var instance = MapMarkerManager()
    }

    var pinMarker: Marker? = null
    var lastSelectedMarker: Marker? = null
    lateinit var mapController: MiniDetailCallback
    lateinit var googleMap: GoogleMap
    var activity: Activity? = null
    var analyticsTracking: AnalyticsTracking? = null
    var listingAdapter: AbstractMapFragmentBinding? = null
    var markerGroups: MutableMap<String, List<ImovelBase>> = HashMap()
    public fun refreshLastMarkerSelected(
        factory: ClusterMarkerFactory
    ) {
        AppLogs.d("MiniDetailListing:configLastMarkerSelected")
        if (lastSelectedMarker != null) {
            // Only the first group that belongs to the last selected marker is redrawn
            val entry = markerGroups.entries.firstOrNull { it.key == lastSelectedMarker!!.id } ?: return
            val list: List<ImovelBase> = entry.value
            // Only the first listing's coordinates place the redrawn marker, so an empty group
            // list would throw.
            val latLng = list[0].coordinates.let { LatLng(it.latitude, it.longitude) }
            markerGroups.remove(lastSelectedMarker!!.id)
            lastSelectedMarker!!.remove()
            val mOptions = factory.createMarkerOptions(
                list,
                latLng,
                R.color.new_listing_grass_color,
                R.color.new_listing_grass_color)
            val marker = googleMap.addMarker(mOptions)!!
            // The replacement marker has a new id, so the group is stored under it after the old
            // key is removed.
            markerGroups[marker.id] = list
            val pins = markerGroups
            (mapController.fragment as LegacyMapFragment).markerListings = pins
        }
    }

    public fun selectMarker(marker: Marker):List<ImovelBase> {
        AppLogs.d("MiniDetailListing:configNewMarker")
        val factory = ClusterMarkerFactory(activity)
        val list = markerGroups[marker.id]
        // Reselecting the current marker skips the restore; any other tap, even on a custom pin,
        // restores the previous selection first.
        if (lastSelectedMarker?.id != marker.id) refreshLastMarkerSelected(factory)
        // list!! throws if the tapped marker has no group entry.
        val latLng = list!![0].coordinates.let { LatLng(it.latitude, it.longitude) }
        // Markers with no snippet or the custom-pin snippet stay on the map. They keep their group
        // entry and do not become lastSelectedMarker.
        if (marker.snippet != null && marker.snippet != "pin personalizado") {
            markerGroups.remove(marker.id)
            marker.remove()
            val mOptions = factory.createMarkerOptions(list, latLng,
                R.color.gray_six,
                R.color.gray_six)
            val marker = googleMap.addMarker(mOptions)!!
            markerGroups[marker.id] = list
            lastSelectedMarker = marker
            val pins = markerGroups
            (mapController.fragment as LegacyMapFragment).markerListings = pins
        }

        // The group is returned whether or not the marker was redrawn.
        return list
    }
}
