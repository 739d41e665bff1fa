package com.jalderex.core.data.repository.price;

import kotlinx.coroutines.flow.Flow;

public interface AveragePriceRepository {
    /**
     * Raw Flow: this signature does not fix the element type.
     */
    Flow getAveragePrice(String city, String neighborhood);
}
