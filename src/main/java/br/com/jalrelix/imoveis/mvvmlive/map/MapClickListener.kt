/*
 * Reacts to map taps in one of two ways, chosen by kind. With kind 0 the target is a
 * LegacyMapFragment, and a tap closes its open mini detail by emptying the drawing area and
 * refreshing the last selected marker. With any other kind the target is a function that returns
 * an optional tap handler.
 */
package br.com.jalrelix.imoveis.mvvmlive.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import logging.AppLogs
import app.map.marker.ClusterMarkerFactory

class MapClickListener(
    val target: Any?,
    val kind: Int
) : GoogleMap.OnMapClickListener {

    override fun onMapClick(latLng: LatLng) {
        when (kind) {
            0 -> {
                val fragment = target as LegacyMapFragment
                val miniDetail = fragment.miniDetailListing
                if (miniDetail != null) {
                    AppLogs.instance.log("MiniDetailListing:removeMiniHome")
                    val logoMarkerFactory = ClusterMarkerFactory(miniDetail.activity)
                    miniDetail.listingAdapter!!.areaDesenhoMapa.removeAllViews()
                    miniDetail.refreshLastMarkerSelected(logoMarkerFactory)
                }
            }
            else -> {
                // The provider is called on every tap, so a handler set or cleared later takes
                // effect at once. A null handler means the tap is ignored.
                @Suppress("UNCHECKED_CAST")
                val callback = target as () -> ((LatLng) -> Unit)?
                val listener = callback()
                if (listener != null) {
                    listener.invoke(latLng)
                }
            }
        }
    }
}
