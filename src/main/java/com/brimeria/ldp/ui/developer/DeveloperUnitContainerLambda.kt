/*
 * Restarts DeveloperUnitContainer with the listing, the resource provider, the form tracker and
 * the amenities callback captured from its last call. Compose holds this object and calls it when
 * that call's scope needs recomposing.
 */
package com.brimeria.ldp.ui.developer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brimeria.ldp.entity.amenity.LDPAmenityItem
import com.brimeria.ldp.entity.listing.LDPListing
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import resourceprovider.ComposableResourceProvider
import navigation.FormTracker

internal class DeveloperUnitContainerLambda(
    private val modifier: Modifier,
    private val listing: LDPListing,
    private val composableResourceProvider: ComposableResourceProvider,
    private val navigationProvider: FormTracker,
    private val onAmenitiesClick: Function1<List<LDPAmenityItem>, Unit>,
    private val changed: Int,
) : Lambda<Unit>(
    2,
), Function2<Composer, Int, Unit> {
    /**
     * p2 is not used; the stored flags get the lowest bit set before updateChangedFlags, so the
     * call runs instead of being skipped.
     */
    override fun invoke(p1: Composer, p2: Int) = DeveloperUnitContainer(
        modifier,
        listing,
        composableResourceProvider,
        navigationProvider,
        onAmenitiesClick,
        p1,
        updateChangedFlags(changed or 1),
    ).let {}
}
