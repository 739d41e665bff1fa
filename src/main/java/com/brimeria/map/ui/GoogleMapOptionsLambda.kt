/*
 * Supplies the same stored GoogleMapOptions instance each time it is invoked.
 */
package com.brimeria.map.ui

import com.google.android.gms.maps.GoogleMapOptions

internal class GoogleMapOptionsLambda(private val options: GoogleMapOptions) : () -> GoogleMapOptions {
    override fun invoke() = options
}
