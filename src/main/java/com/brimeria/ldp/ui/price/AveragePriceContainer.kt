/*
 * Connects AveragePriceContent to an AveragePriceViewModel. The view model's state flow is
 * collected into Compose state, and a load for the listing, business type and current price starts
 * on first composition. The content also gets a pin and a value formatter that render prices as
 * currency.
 */
package com.brimeria.ldp.ui.price

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brimeria.ldp.entity.enum_.LDPBusinessType
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.ext.formatCurrency
import resource.ComposableResourceProvider

@Composable
fun AveragePriceContainer(
    modifier: Modifier = Modifier,
    listing: LDPListing,
    currentPrice: String,
    composableResourceProvider: ComposableResourceProvider,
    businessType: LDPBusinessType
) {
    val viewModel: AveragePriceViewModel = viewModel()
    val averagePriceState by viewModel.averagePriceState.collectAsState()

    // The Unit key runs the load once while this stays in composition, so new listing or price
    // arguments do not trigger a reload.
    LaunchedEffect(Unit) {
        viewModel.loadAveragePrice(listing, businessType, currentPrice)
    }

    AveragePriceContent(
        modifier = modifier,
        ldpBusinessType = businessType,
        averagePriceState = averagePriceState,
        listing = listing,
        pinComposable = { _, size ->
            composableResourceProvider.AveragePricePin(currentPrice.formatCurrency() ?: "", size)
        },
        valueFormatter = { it.toString().formatCurrency() ?: "" },
        // Reloads the average price when the retry slot is composed
        retryButton = { viewModel.loadAveragePrice(listing, businessType, currentPrice) }
    )
}
