/*
 * Receives the values chosen in the quick filter sheet and copies the stored filter params into a
 * builder. It changes only the part named by the values' id, saves the rebuilt params back through
 * the repository, and then reloads the result page.
 */
package br.com.jalrelix.imoveis.resultpage

import br.com.jalrelix.imoveis.filter.repository.FilterStateRepository
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.filter.sort.model.SortMethod
import app.filter2.QuickFilterValues
import sort.SortType2

/**
 * Applies the chosen quick filter values to the stored filter params
 * and reloads the result page.
 */
internal class HeaderQuickFilterCallback(
    private val provider: ResultPageComposableResourceProviderImpl,
    private val onResultPageReload: () -> Unit
) : (QuickFilterValues) -> Unit {
    override fun invoke(filterValues: QuickFilterValues) {
        val quickFilterRepo = provider.viewModel.quickFilterRepository as FilterStateRepository
        val currentParams = quickFilterRepo.filterParamsInteractor.execute()
        // If no params are stored, nothing is saved, but the page still reloads.
        if (currentParams != null) {
            val updatedParams = FilterParams.Builder(currentParams)
            @Suppress("UNCHECKED_CAST")
            val values = filterValues.valuesMap as Map<String, Any?>
            // An id outside these five cases leaves the builder unchanged, so the saved params
            // equal the current ones.
            when (filterValues.id) {
                "PRICE" -> updatedParams.withPriceValues(values)
                "AREA" -> updatedParams.withAreaValues(values)
                "LIVING_SPACES" -> updatedParams.withLivingSpacesValues(values)
                "SORT" -> {
                    // Only the first map entry is read. A missing entry, or a value that is not a
                    // SortType2, skips sorting.
                    val selectedSort = values.entries.firstOrNull()?.value as? SortType2
                    if (selectedSort != null) {
                        // A type name with no matching OrderType falls back to RELEVANCE.
                        val orderType = try {
                            FilterParams.OrderType.valueOf(selectedSort.type)
                        } catch (e: IllegalArgumentException) {
                            FilterParams.OrderType.RELEVANCE
                        }
                        // Maps the two sort methods one to one onto the filter's order methods.
                        val orderMethod = when (selectedSort.method) {
                            SortMethod.ASC -> FilterParams.OrderMethod.ASC
                            SortMethod.DESC -> FilterParams.OrderMethod.DESC
                        }
                        updatedParams.orderBy(orderType, orderMethod)
                    }
                }
                "QUICK_AMENITIES" -> {
                    @Suppress("UNCHECKED_CAST")
                    val amenities = values["amenities"] as? Set<String>
                    // A missing or wrongly typed amenities entry sets the amenities to an empty
                    // list.
                    updatedParams.withAmenities(amenities?.toList() ?: emptyList())
                }
            }
            val snapshot = updatedParams.build()
            quickFilterRepo.saveFilterParamsInteractor.execute(snapshot)
        }
        // Runs whether or not params were saved.
        onResultPageReload()
    }
}
