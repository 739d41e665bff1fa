/*
 * Holds the arguments of one renderAdvertiserInfo call so the call can be repeated later with a
 * new composer. Invoking this object passes the stored values back unchanged. The int given to
 * invoke is ignored.
 */
package com.brimeria.ldp.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brimeria.ldp.entity.listing.LDPAdvertiserInfo
import com.brimeria.ldp.entity.listing.LDPListing
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import navigation.FormTracker
import provider.ComposableResourceProvider

class AdvertiserInfoRecompose(
    private val modifier: Modifier,
    private val listing: LDPListing,
    private val ldpAdvertiserInfo: LDPAdvertiserInfo?,
    private val ldpNavigationProvider: FormTracker,
    private val shouldShowMoreListings: Boolean,
    private val isFacialRecognitionEnabled: Boolean,
    private val composableResourceProvider: ComposableResourceProvider,
    private val onAdvertiserPremiumClick: Function0<Unit>,
    private val changed: Int,
    private val default: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        n: Int
    ) {
        LdpComposables.renderAdvertiserInfo(
            modifier,
            listing,
            ldpAdvertiserInfo,
            ldpNavigationProvider,
            shouldShowMoreListings,
            isFacialRecognitionEnabled,
            composableResourceProvider,
            onAdvertiserPremiumClick,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
