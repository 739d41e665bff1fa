/*
 * Turns each LDPAveragePrice into an AveragePriceState for the downstream collector. It logs an
 * analytics event before emitting, so the tracked result always matches the state sent. When a
 * price can be estimated, it emits a range; otherwise, it emits a NOT_FOUND error.
 */
package com.brimeria.ldp.ui.price

import com.brimeria.ldp.entity.enum_.LDPBusinessType
import com.brimeria.ldp.entity.priceinfo.AveragePriceRenderedState
import com.brimeria.ldp.entity.priceinfo.LDPAveragePrice
import kotlinx.coroutines.flow.FlowCollector

internal class AveragePriceMapper(
    private val downstream: FlowCollector<AveragePriceState>,
    private val viewModel: AveragePriceViewModel,
    private val listingId: String,
    private val businessType: LDPBusinessType,
    private val priceText: String?
) : FlowCollector<LDPAveragePrice> {
    override suspend fun emit(value: LDPAveragePrice) {
        if (value.canEstimatePrice) {
            viewModel.analytics.trackAveragePrice(listingId, businessType, AveragePriceRenderedState.SUCCESS)
            // Missing or unparsable numbers become 0f. A priceText of "1500.5" gives 1500.5, while
            // null or "R$ 1.500" gives 0, as does a null minValue or maxValue.
            downstream.emit(
                RangeSuccessState(
                    listingId = listingId,
                    current = priceText?.toFloatOrNull() ?: 0f,
                    min = value.minValue ?: 0f,
                    max = value.maxValue ?: 0f
                )
            )
        } else {
            viewModel.analytics.trackAveragePrice(
                listingId,
                businessType,
                AveragePriceRenderedState.INSUFFICIENT_DATA
            )
            // This branch reads no bounds from the value, so min and max are ignored when no
            // estimate exists.
            downstream.emit(AveragePriceErrorState(AveragePriceErrorType.NOT_FOUND))
        }
    }
}
