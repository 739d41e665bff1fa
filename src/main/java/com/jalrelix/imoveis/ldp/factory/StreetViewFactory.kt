/*
 * Creates a Street View panorama view for AndroidView with an empty Bundle, then requests the
 * panorama asynchronously through a StreetViewReadyCallback given the target position and the
 * location-change listener.
 */
package com.jalrelix.imoveis.ldp.factory

import android.content.Context
import android.os.Bundle
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.android.gms.maps.model.LatLng

internal class StreetViewFactory(
    private val latLng: LatLng,
    private val onLocationChange: (LatLng?) -> Unit
) : (Context) -> StreetViewPanoramaView {
    override fun invoke(mContext: Context): StreetViewPanoramaView {
        return StreetViewPanoramaView(mContext).also { streetView ->
            streetView.onCreate(Bundle())
            streetView.getStreetViewPanoramaAsync(
                StreetViewReadyCallback(
                    latLng = latLng,
                    onLocationChange = onLocationChange
                )
            )
        }
    }
}
