/*
 * Routes a field's validity result to the matching Compose state by its filter key. Each of the
 * eight price, condo-price and area fields keeps its own validity flag. Null is stored as given,
 * so each flag has a third state beside true and false.
 */
package com.jalderex.filter.ui

import androidx.compose.runtime.MutableState

internal class PriceValidityUpdater(
    private val isMinPriceFieldValid: MutableState<Boolean?>,
    private val isMaxPriceFieldValid: MutableState<Boolean?>,
    private val isRentalTotalPriceMinFieldValid: MutableState<Boolean?>,
    private val isRentalTotalPriceMaxFieldValid: MutableState<Boolean?>,
    private val isMinPriceCondoFieldValid: MutableState<Boolean?>,
    private val isMaxPriceCondoFieldValid: MutableState<Boolean?>,
    private val isMinAreaFieldValid: MutableState<Boolean?>,
    private val isMaxAreaFieldValid: MutableState<Boolean?>,
) : (String, Boolean?) -> Unit {
    override fun invoke(key: String, isValid: Boolean?) {
        // Keys must match these strings exactly. Any other key falls through with no effect, so
        // invoke("bedrooms", false) changes nothing.
        when (key) {
            "priceMin" -> isMinPriceFieldValid.value = isValid
            "priceMax" -> isMaxPriceFieldValid.value = isValid
            "rentalTotalPriceMin" -> isRentalTotalPriceMinFieldValid.value = isValid
            "rentalTotalPriceMax" -> isRentalTotalPriceMaxFieldValid.value = isValid
            "priceMinCondo" -> isMinPriceCondoFieldValid.value = isValid
            "priceMaxCondo" -> isMaxPriceCondoFieldValid.value = isValid
            "usableAreasMin" -> isMinAreaFieldValid.value = isValid
            "usableAreasMax" -> isMaxAreaFieldValid.value = isValid
        }
    }
}
