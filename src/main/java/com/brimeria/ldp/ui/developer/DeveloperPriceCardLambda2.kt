/*
 * Restarts DeveloperPriceCard with the arguments captured from its last call, so Compose can
 * recompose that call on its own.
 */
package com.brimeria.ldp.ui.developer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brimeria.ldp.entity.listing.LDPListing
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import resourceprovider.ComposableResourceProvider

internal class DeveloperPriceCardLambda2 (
    private val modifier: Modifier,
    private val price: String?,
    private val listing: LDPListing,
    private val composableResourceProvider: ComposableResourceProvider,
    private val onButtonClicked: Function0<Unit>,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored; the stored flags get the lowest bit set, which makes Compose run the call
     * instead of skipping it.
     */
    override fun invoke(p1: Composer, p2: Int) = DeveloperPriceCard(modifier, price, listing, composableResourceProvider, onButtonClicked, p1, updateChangedFlags(changed or 1)).let {}
}
