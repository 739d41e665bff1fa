/*
 * Converts map domain items into the UI types the map draws. toMarker turns a MapItem into a
 * MapMarker with a position, a radius, click handling and pin content that depends on whether the
 * item is one listing or a cluster. toViewport turns cluster bounds into a Viewport.
 */
package br.com.jalrelix.imoveis.map.ext

import br.com.jalrelix.imoveis.map.R
import com.google.android.gms.maps.model.LatLng
import com.jalderex.core.domain.entity.Viewport
import com.jalderex.core.domain.entity.filters.extensions.toDoubleOrZero
import com.jalderex.core.domain.entity.filters.extensions.toIntOrZero
import com.jalderex.core.domain.entity.listing.Point
import com.jalderex.core.domain.entity.map.MapClusterBounds
import com.jalderex.core.domain.entity.map.MapItem
import com.brimeria.map.ui.GroupedPin
import extensions.format
import extensions.formatResource
import extensions.orZero
import com.brimeria.map.ui.MapMarker
import com.brimeria.zap.views.pin.DefaultPin

internal fun MapItem.toMarker(
    isOnMaxZoom: Boolean,
    onClick: (String?) -> Unit,
): MapMarker {
    // Exact lat/lon come first, then the approximate values, and 0 when neither is present.
    return MapMarker(
        position = LatLng(
            point?.lat ?: point?.approximateLat.orZero(),
            point?.lon ?: point?.approximateLon.orZero()
        ),
        radius = point?.radius?.toDouble().orZero(),
        onClick = { updateRadiusVisibility, shouldZoom ->
            val isSingle = totalCount.toIntOrZero() == 1
            shouldZoom(!isSingle)

            if (isOnMaxZoom || isSingle) {
                // The radius is updated only for a single listing or at maximum zoom, and shown
                // only when the location is approximated. Zooming is asked for only on clusters,
                // and only a single listing passes its id to onClick.
                updateRadiusVisibility(approximated ?: false)
            }

            onClick(if (isSingle) id else null)
        },
        content = { isClusterItem ->
            val count = totalCount.toIntOrZero()

            if (count == 1) {
                val mapPrice = price.toDoubleOrZero()
                // A price of 1,250,000 passes 1.25 to format(1) for the millions string, 45,000
                // passes 45.0 for thousands, and 850 goes to format(0). A null format result
                // becomes an empty string.
                val priceValue = when {
                    mapPrice >= 1_000_000.0 -> R.string.map_pin_value_millions.formatResource(
                        (mapPrice / 1_000_000).format(1) ?: ""
                    )

                    mapPrice >= 1_000.0 -> R.string.map_pin_value_thousands.formatResource(
                        (mapPrice / 1_000).format(1) ?: ""
                    )

                    else -> mapPrice.format(0) ?: ""
                }

                DefaultPin(text = priceValue)
            } else {
                // Clusters of a thousand or more are shown as whole thousands
                val markerCount = if (count >= 1_000) {
                    // Integer division drops the remainder, so 1,999 gives 1.0 and 12,345 gives
                    // 12.0.
                    R.string.map_marker_quantity.formatResource((count / 1_000).toDouble())
                } else {
                    count.toString()
                }

                GroupedPin(text = markerCount)
            }
        }
    )
}

/**
 * The top-right corner becomes north-east and the bottom-left becomes south-west, with coordinates
 * copied unchanged.
 */
internal fun MapClusterBounds.toViewport(): Viewport {
    return Viewport(
        northEast = Point(topRight.lat, topRight.lon),
        southWest = Point(bottomLeft.lat, bottomLeft.lon)
    )
}
