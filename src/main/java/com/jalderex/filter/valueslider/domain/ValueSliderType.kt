/*
 * Slider kinds, price or area, each paired with a lowercase string.
 */
package com.jalderex.filter.valueslider.domain

enum class ValueSliderType(val value: String) {
    PRICE("price"),
    AREA("area")
}
