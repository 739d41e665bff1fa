/*
 * Handles a failure of an average-price flow, using the signature of a Flow catch action, by
 * logging an INVALID rendered state for the listing and business type and then publishing a
 * generic error state.
 */
package com.brimeria.ldp.ui.price

import com.brimeria.ldp.entity.enum_.LDPBusinessType
import com.brimeria.ldp.entity.priceinfo.AveragePriceRenderedState
import kotlinx.coroutines.flow.FlowCollector

internal class AveragePriceViewModelFetchAveragePrice3(
    private val viewModel: AveragePriceViewModel,
    private val listingId: String,
    private val businessType: LDPBusinessType,
) : suspend (FlowCollector<AveragePriceState>, Throwable) -> Unit {
    override suspend fun invoke(
        input: FlowCollector<AveragePriceState>,
        input2: Throwable
    ) {
        viewModel.analytics.trackAveragePrice(listingId, businessType, AveragePriceRenderedState.INVALID)
        // Neither parameter is read, so every exception yields the same GENERIC_ERROR state.
        viewModel.mutableAveragePriceState.value = AveragePriceErrorState(AveragePriceErrorType.GENERIC_ERROR)
    }
}
