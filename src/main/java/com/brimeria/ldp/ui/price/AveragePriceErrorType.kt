package com.brimeria.ldp.ui.price

/**
 * Why the average price could not be shown: no estimate for the listing, or a failed request.
 */
enum class AveragePriceErrorType {
    NOT_FOUND,
    GENERIC_ERROR
}
