/*
 * Click handler that passes the captured developer unit amenities to the onAmenitiesClick
 * callback.
 */
package com.brimeria.ldp.ui.developer

import com.brimeria.ldp.entity.amenity.LDPAmenityItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class DeveloperUnitContainerClickLambda(
    private val developerUnitAmenities: List<LDPAmenityItem>,
    private val onAmenitiesClick: Function1<List<LDPAmenityItem>, Unit>,
) : Lambda<Unit>(
    0,
), Function0<Unit> {
    override fun invoke() = onAmenitiesClick.invoke(developerUnitAmenities)
}
