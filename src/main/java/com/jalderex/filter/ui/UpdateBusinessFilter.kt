/*
 * Writes the chosen business type's value into the view model's filter under the "business" key.
 */
package com.jalderex.filter.ui

import androidx.compose.runtime.MutableState
import com.jalderex.filter.businesstype.domain.BusinessType

fun updateBusinessFilter(viewModel: FilterViewModel, currentBusinessType: MutableState<BusinessType>) {
    viewModel.updateFilter(currentBusinessType.value.value, "business")
}
