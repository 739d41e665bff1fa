package com.jalderex.filter.checkableitem.ui

import androidx.compose.runtime.MutableState
import com.jalderex.filter.businesstype.domain.BusinessType
import com.jalderex.filter.checkableitem.domain.models.RentalPeriod

/**
 * Maps the checked state of a checkable item to the filter value reported for its key,
 * then stores the new checked state.
 */
internal class CheckableItemViewValueChange(
    private val onValueChange: (String, Any?) -> Unit,
    private val checkableItemKey: String,
    private val businessType: BusinessType,
    private val isChecked: MutableState<Boolean>
) : (Boolean) -> Unit {

    /**
     * The callback runs before the checked state is stored, so during onValueChange
     * isChecked.value still holds the previous state.
     */
    override fun invoke(isChecked: Boolean) {
        onValueChange(
            checkableItemKey,
            when (checkableItemKey) {
                "transportNearBy" -> {
                    // Unchecking reports null for every key except rentTotalPrice, which reports
                    // the Boolean itself. Unknown keys always report null.
                    if (isChecked) 2 else null
                }
                "warranties" -> {
                    if (isChecked) "zapway" else null
                }
                "stamps" -> {
                    // The stamps value depends on businessType.
                    if (isChecked) when (businessType) {
                        // Development counts as a sale, as the legacy selector sends it.
                        BusinessType.SALE, BusinessType.DEVELOPMENT -> "DATAZAP_APPROVED_SALE"
                        BusinessType.RENTAL -> "DATAZAP_APPROVED_RENTAL"
                    } else null
                }
                "rentTotalPrice" -> isChecked
                "rentalPeriod" -> {
                    if (isChecked) getRentalPeriodTypes() else null
                }
                else -> null
            }
        )
        // The qualifier is needed because the parameter shadows the property of the same name.
        this@CheckableItemViewValueChange.isChecked.value = isChecked
    }

    /**
     * For example, this yields "DAILY,WEEKLY,YEARLY", built from the enum names.
     */
    private fun getRentalPeriodTypes() = listOf(
        RentalPeriod.DAILY,
        RentalPeriod.WEEKLY,
        RentalPeriod.YEARLY
    ).joinToString(
        separator = ",",
        transform = { rentalPeriod -> rentalPeriod.name }
    )
}
