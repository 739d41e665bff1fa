package com.jalderex.filter.common.model

/**
 * How a filter's text field formats and checks what is typed.
 */
enum class FilterValidatorType {
    NONE,
    CURRENCY_AMOUNT,
    SQUARED_METER
}
