/*
 * Converts each AverageListingPrice emitted upstream into an LDPAveragePrice and passes it on, in
 * the same suspend call, to the wrapped downstream collector.
 */
package com.jalrelix.imoveis.ldp.usecase

import com.jalderex.core.domain.entity.price.AverageListingPrice
import com.brimeria.ldp.entity.priceinfo.LDPAveragePrice
import kotlinx.coroutines.flow.FlowCollector

class LDPAveragePriceCollector(
        val downstream: FlowCollector<LDPAveragePrice>
): FlowCollector<AverageListingPrice> {

    override suspend fun emit(value: AverageListingPrice) {
        // The first constructor argument is always null; only the minimum, maximum and estimate
        // flag come from the input.
        val result = LDPAveragePrice(
                null,
                minValue = value.minPrice,
                maxValue = value.maxPrice,
                canEstimatePrice = value.canEstimatePrices
        )

        downstream.emit(result)
    }

}
