/*
 * Whether a rent value slider covers the rent alone or rent plus condo fee.
 */
package com.jalderex.filter.valueslider.domain

enum class ValueSliderRentType{
    RENT,
    RENT_AND_CONDO_FEE
}
