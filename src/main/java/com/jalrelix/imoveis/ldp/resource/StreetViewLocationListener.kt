/*
 * A panorama location listener that ignores every location it receives and just returns Unit.
 */
package com.jalrelix.imoveis.ldp.resource

import com.google.android.gms.maps.model.StreetViewPanoramaLocation

internal object StreetViewLocationListener : (StreetViewPanoramaLocation) -> Unit {

    override fun invoke(streetViewPanoramaLocation: StreetViewPanoramaLocation) =
        Unit
}
