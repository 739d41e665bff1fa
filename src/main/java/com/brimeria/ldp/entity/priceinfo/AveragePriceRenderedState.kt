package com.brimeria.ldp.entity.priceinfo

/**
 * How the average-price block rendered, as tracked by LdpAnalyticsTracker.trackAveragePrice.
 */
enum class AveragePriceRenderedState {
    SUCCESS,
    INVALID,
    INSUFFICIENT_DATA
}
