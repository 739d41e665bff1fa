/*
 * AndroidView update block that calls onResume on the panorama view each time it runs.
 */
package com.jalrelix.imoveis.ldp.factory

import com.google.android.gms.maps.StreetViewPanoramaView

internal object StreetViewResume : (StreetViewPanoramaView) -> Unit {
    override fun invoke(view: StreetViewPanoramaView) {
        view.onResume()
    }
}
