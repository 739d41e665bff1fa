/*
 * Turns the order type in the stored filter params into a SortType, with a display title from the
 * order-type resource provider and a sort direction.
 */
package br.com.jalrelix.imoveis.filter.repository

import br.com.jalrelix.imoveis.filter.providers.FilterProvider
import br.com.jalrelix.imoveis.filter.providers.OrderTypeResourceProviderImpl
import com.jalderex.core.domain.entity.filters.FilterParams.OrderType
import com.jalderex.core.domain.entity.filters.extensions.orderType
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.filter.sort.model.SortMethod
import sorting.SortRepository
import sort.SortType2 as SortType

class FilterUrlRepository(
    private val filterParamsInteractor: LoadFilterParamsInteractor,
    private val resourceProvider: FilterProvider
) : SortRepository {

    // Requires resourceProvider to be an OrderTypeResourceProviderImpl. Any other FilterProvider
    // throws ClassCastException on every read.
    val orderTypeProvider: OrderTypeResourceProviderImpl
        get() = resourceProvider as OrderTypeResourceProviderImpl

    /**
     * Only AREA sorts descending, and every other order type sorts ascending. For example, AREA
     * yields type "AREA" with method DESC. Missing params or a missing order type fall back to
     * RELEVANCE ascending.
     */
    override fun getSortType(): SortType {
        val type: OrderType? = filterParamsInteractor.execute()?.orderType()
        // The cast runs before the null check, so the RELEVANCE fallback also needs an
        // OrderTypeResourceProviderImpl.
        val provider: OrderTypeResourceProviderImpl = orderTypeProvider

        return if (type != null) {
            SortType(
                type = type.name,
                title = provider.getOrderTypeTitle(type),
                method = if (type == OrderType.AREA) SortMethod.DESC else SortMethod.ASC
            )
        } else {
            SortType(
                type = OrderType.RELEVANCE.name,
                title = provider.getOrderTypeTitle(OrderType.RELEVANCE),
                method = SortMethod.ASC
            )
        }
    }
}
