/*
 * Places the info icon button, sized by containerPadding, for a listing.
 */
package com.brimeria.ldp.ui.price

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.ldp.entity.listing.LDPListing

@Composable
internal fun RangeThermometerContainerContent(
    averagePriceState: AveragePriceState,
    listing: LDPListing,
) {
    // The state is cast to RangeSuccessState, so any other state throws ClassCastException.
    InfoIconButton(
        modifier = Modifier.size(containerPadding),
        averagePriceState = averagePriceState as RangeSuccessState,
        listing = listing
    )
}
