/*
 * Holds one result page's counts, listings, business type, filter selection, and favorite and
 * viewed ids.
 */
package app.resultpage

import com.jallelin.resultpage.domain.BusinessType

data class ListingsData(
    val totalCount: Int,
    val pageSize: Int,
    val resultListings: ResultListings,
    val businessType: BusinessType?,
    val filterSelection: FilterSelection?,
    val favoriteIds: List<*>,
    val viewedIds: List<*>
)
