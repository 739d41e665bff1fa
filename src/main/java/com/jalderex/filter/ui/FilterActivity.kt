/*
 * Hosts the filter screen. On creation it rebuilds the view model's state from the saved filter
 * parameters, then hands the view model to the Compose content. Unit types come from the
 * repository's filter rules. The applied values come from the stored filter params and living
 * spaces. Both are written into view-model state before amenities are loaded and the UI is set.
 * Each resume sends a filter page-view event built from the stored business type and the first
 * filter rule.
 */
package com.jalderex.filter.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.tracking.PageViewEvent
import com.jalderex.core.domain.entity.filters.extensions.constructionStatuses
import com.jalderex.core.domain.entity.filters.extensions.hasRentalTotalPrice
import com.jalderex.core.domain.entity.filters.extensions.listingType
import com.jalderex.core.domain.entity.filters.extensions.priceMax
import com.jalderex.core.domain.entity.filters.extensions.priceMaxCondo
import com.jalderex.core.domain.entity.filters.extensions.priceMin
import com.jalderex.core.domain.entity.filters.extensions.priceMinCondo
import com.jalderex.core.domain.entity.filters.extensions.rentalPeriods
import com.jalderex.core.domain.entity.filters.extensions.rentalTotalPriceMax
import com.jalderex.core.domain.entity.filters.extensions.rentalTotalPriceMin
import com.jalderex.core.domain.entity.filters.extensions.stamps
import com.jalderex.core.domain.entity.filters.extensions.transportNearBy
import com.jalderex.core.domain.entity.filters.extensions.usableAreasMax
import com.jalderex.core.domain.entity.filters.extensions.usableAreasMin
import com.jalderex.core.domain.entity.filters.extensions.warranties
import com.jalderex.filter.businesstype.domain.BusinessType
import com.jalderex.filter.common.ext.filterActiveEntries
import com.jalderex.filter.businesstype.domain.ListingType
import com.jalderex.filter.constructionstatus.entity.ConstructionStatus
import com.jalderex.filter.unittype.domain.UsageType
import com.jalderex.madmetrics.model.consumers.model.ContentGroup
import com.jalderex.madmetrics.model.consumers.model.FlowType
import com.jalderex.madmetrics.model.consumers.model.JourneyType
import com.jalderex.madmetrics.model.consumers.model.PageName
import app.utils.AppUtils.Companion.toFlowType as flowTypeOf
import br.com.jalrelix.imoveis.filter.repository.FilterRepositoryImpl
import androidx.lifecycle.lifecycleScope
import comparators.UnitTypeItemComparator
import formatting.formatTrackingValue
import kotlinx.coroutines.flow.update
import livingspaces.findLivingSpaceItem
import org.koin.android.ext.android.inject
import filters2.toUnitTypeItem
import kotlinx.coroutines.launch
import tracking.FilterTracker

/**
 * The view model and the tracker are resolved through Koin's lazy inject, so each is created on
 * its first access in onCreate or onResume.
 */
internal class FilterActivity : ComponentActivity() {
    private val viewModel: FilterViewModel by inject()
    private val filterTracker: FilterTracker by inject()

    // The filter resource provider the screen draws its design-system parts with.
    val eventTracker: Lazy<Any> = lazy(FilterActivityResourceProviderInjector(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // The cast requires the view model's repository to be a FilterRepositoryImpl; any
            // other implementation throws ClassCastException here, before any state is set.
            val filterRepository = repository as FilterRepositoryImpl
            val filterRules = filterRepository.loadFilterRulesInteractor.execute()
            val loadFilterParams = filterRepository.loadFilterParamsInteractor
            // When no params are stored, selectedRules is null, contains is skipped, and every
            // offered unit type is passed false.
            val selectedRules = loadFilterParams.execute()?.filterRules
            // Offered unit types, marked when already part of the applied filter
            mutableUnitTypes.value = filterRules
                .map { rule -> rule.toUnitTypeItem(selectedRules?.contains(rule) ?: false) }
                .filter { it.usageType != UsageType.ALL && it.usageType != UsageType.HEADER }
                .sortedWith(UnitTypeItemComparator())

            // Restores the applied filters, falling back to sale and used listings
            mutableSelectedFilters.update {
                // A stored name that matches no BusinessType constant makes valueOf throw, and the
                // catch turns it into SALE.
                val businessType = try {
                    BusinessType.valueOf(loadFilterParams.execute()?.businessType ?: BusinessType.SALE.value)
                } catch (e: IllegalArgumentException) {
                    BusinessType.SALE
                }
                // Each entry runs loadFilterParams.execute() again and reads one field from the
                // result. Bathroom, bedroom and parking counts are looked up by key in the
                // repository's living spaces instead. Multi-valued fields such as warranties,
                // rental periods and stamps become single comma-joined strings.
                mapOf<String, Any?>(
                    "business" to businessType.value,
                    "selectedUnitTypes" to unitTypes.value.filter { it.isSelected },
                    "priceMin" to loadFilterParams.execute()?.priceMin(),
                    "priceMax" to loadFilterParams.execute()?.priceMax(),
                    "priceMinCondo" to loadFilterParams.execute()?.priceMinCondo(),
                    "priceMaxCondo" to loadFilterParams.execute()?.priceMaxCondo(),
                    "rentalTotalPriceMin" to loadFilterParams.execute()?.rentalTotalPriceMin(),
                    "rentalTotalPriceMax" to loadFilterParams.execute()?.rentalTotalPriceMax(),
                    "usableAreasMin" to loadFilterParams.execute()?.usableAreasMin(),
                    "usableAreasMax" to loadFilterParams.execute()?.usableAreasMax(),
                    "bathrooms" to findLivingSpaceItem("bathrooms", filterRepository.getLivingSpaces())?.selection,
                    "bedrooms" to findLivingSpaceItem("bedrooms", filterRepository.getLivingSpaces())?.selection,
                    "parkingSpaces" to findLivingSpaceItem("parkingSpaces", filterRepository.getLivingSpaces())?.selection,
                    "warranties" to loadFilterParams.execute()?.warranties()?.joinToString(","),
                    "rentalPeriod" to loadFilterParams.execute()?.rentalPeriods()?.joinToString(","),
                    "transportNearBy" to loadFilterParams.execute()?.transportNearBy(),
                    "rentTotalPrice" to loadFilterParams.execute()?.hasRentalTotalPrice(),
                    "stamps" to loadFilterParams.execute()?.stamps()?.joinToString(","),
                    "constructionStatus" to loadFilterParams.execute()?.constructionStatuses()
                        ?.mapNotNull { status ->
                            try {
                                // An unknown status name makes valueOf throw and is mapped to
                                // null, which mapNotNull drops. For example, three stored names
                                // with one unknown yield the other two joined by a comma.
                                ConstructionStatus.valueOf(status)
                            } catch (e: IllegalArgumentException) {
                                null
                            }
                        }
                        ?.joinToString(",") { it.name },
                    "listingType" to (
                        try {
                            // This follows the same pattern as the business type. A missing
                            // listing type defaults to USED's value, and a name that valueOf
                            // rejects falls back to USED.
                            ListingType.valueOf(loadFilterParams.execute()?.listingType() ?: ListingType.USED.value)
                        } catch (e: IllegalArgumentException) {
                            ListingType.USED
                        }
                        ).value
                ).filterActiveEntries()
            }
            // Loaded after the restore above, so the amenity selection it adds is not overwritten.
            lifecycleScope.launch(contextProvider.io) { loadInitialAmenities() }

            // OnCreateContent returns a composable lambda, and the trailing parentheses invoke it
            // inside setContent.
            setContent {
                OnCreateContent(viewModel, this@FilterActivity)()
            }
        }
    }

    /**
     * Runs on every resume, so returning to the screen logs another page view. When flowTypeOf
     * gives null for the stored business type, the flow type defaults to SALE.
     */
    override fun onResume() {
        super.onResume()
        val params = filterTracker.loadFilterParamsInteractor.execute()
        // Only the first filter rule feeds the event. With no rules, the unit type is null and the
        // subtype text is formatted from an empty string.
        val rule = params?.filterRules?.firstOrNull()
        val flowType = flowTypeOf(params?.businessType, "") ?: FlowType.SALE
        // The arguments are positional, so their order must match PageViewEvent's constructor. The
        // two nulls and the closing literals are the same for every event.
        filterTracker.analytics.trackEvent(
            PageViewEvent(
                PageName.FILTER.value,
                flowType,
                null,
                null,
                JourneyType.BUYER,
                rule?.unitType,
                formatTrackingValue(rule?.unitSubTypes?.toString().orEmpty()),
                ContentGroup.SEARCH,
                "imoveis",
                "1000"
            )
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
