/*
 * Hands AndroidView the already-created MapView and ignores the supplied Context.
 */
package com.jalrelix.imoveis.ldp.factory

import android.content.Context
import com.google.android.gms.maps.MapView

internal class MapViewFactory(private val mapView: MapView) : (Context) -> MapView {
    override fun invoke(it: Context) = mapView
}
