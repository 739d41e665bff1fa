/*
 * Turns a sort order into its localized title: orderTypeTitles maps each of four order types to a
 * string resource, and getOrderTypeTitle resolves that resource through the Context on every call.
 */
package br.com.jalrelix.imoveis.filter.providers

import android.content.Context
import app.menu.R
import com.jalderex.core.domain.entity.filters.FilterParams

class OrderTypeResourceProviderImpl(
    private val context: Context
) : FilterProvider {

    private val orderTypeTitles: Map<FilterParams.OrderType, Int> = mapOf(
        FilterParams.OrderType.RELEVANCE to R.string.app_filter_sort_relevance,
        FilterParams.OrderType.UPDATE_DATE to R.string.app_filter_sort_update_date,
        FilterParams.OrderType.PRICE to R.string.app_filter_sort_price,
        FilterParams.OrderType.AREA to R.string.app_filter_sort_area
    )

    /**
     * An order type absent from the map yields an empty string rather than an exception.
     */
    fun getOrderTypeTitle(orderType: FilterParams.OrderType): String =
        orderTypeTitles[orderType]?.let { section ->
            context.getString(section)
        } ?: ""

}
