/*
 * Applies the values chosen for one quick filter: it saves them, reloads the view model's state
 * from the store, tracks a search event built from them, and only then publishes them to the
 * shared view model.
 */
package com.jalderex.filter.quickfilter.ui

import analyticsevent.SearchEvent
import com.jalderex.analytics.ext.toAnalyticsParams
import com.jalderex.madmetrics.model.common.BusinessType
import filtermodel.FilterValues
import logging.ErrorLogger

class ApplyFilterValues(
    private val viewModel: QuickFilterViewModel,
    private val sharedViewModel: SharedFilterViewModel,
) : (FilterValues) -> Unit {
    override fun invoke(filterValues: FilterValues) {
        viewModel.filterStore.save(filterValues)
        viewModel.filterState.value = viewModel.filterStore.load()

        val glossary = viewModel.glossaryUseCase.getGlossary.execute()
        // A missing or non-set entry gives null, so amenitiesName becomes empty; a set of two
        // codes becomes their glossary singular names joined by one comma.
        val amenities = filterValues.filterValues["amenities"] as? Set<String>
        val amenitiesName = amenities
            ?.toList()
            ?.let { glossary.toAmenityItems(it) }
            ?.joinToString(separator = ",") { it.singular }
            .orEmpty()

        // "SALE" maps to SALE and any other string to RENTAL; a missing or non-string value makes
        // the cast throw, which is logged and yields NONE.
        val businessType: BusinessType = try {
            when (filterValues.filterValues["business"] as String) {
                "SALE" -> BusinessType.SALE
                else -> BusinessType.RENTAL
            }
        } catch (ex: Exception) {
            ErrorLogger.log(ex)
            BusinessType.NONE
        }

        viewModel.glossaryUseCase.analytics.track(
            SearchEvent(
                businessType = businessType,
                filterOptions = filterValues.filterValues.toAnalyticsParams(),
                amenities = amenitiesName
            ),
            currentScreen = null
        )

        sharedViewModel.filterValuesLiveData.value = filterValues
    }
}
