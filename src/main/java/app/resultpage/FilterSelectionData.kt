/*
 * Has FilterSelection's fields, with the types named listTypes, plus an optional business type.
 */
package app.resultpage

import com.jallelin.resultpage.domain.BusinessType

data class FilterSelectionData(
    val addresses: List<*>,
    val isMapSearch: Boolean,
    val listTypes: List<*>,
    val businessType: BusinessType?
)
