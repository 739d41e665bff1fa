/*
 * Builds a FilterParams search filter from a URL path and its query map, and can also store it.
 * Query keys are first renamed through the deeplink filter glossary, and then FilterUrl parses the
 * path and query. Addresses, amenities and unit types are matched to keys through the cached
 * glossaries and the local filter rules, and every parsed field goes into FilterParams.Builder.
 * The class keeps no state besides its repositories and client.
 */
package com.jalderex.core.domain.interactor.filters

import com.jalderex.core.Client
import com.jalderex.core.Portal
import com.jalderex.core.domain.entity.filters.BusinessType
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.FilterUrl
import com.jalderex.core.domain.entity.filters.ListingType
import com.jalderex.core.domain.entity.filters.Suggestion
import com.jalderex.core.domain.ext.getAmenitiesKeysFromUrl
import com.jalderex.core.domain.ext.getFilterRulesFromKeys
import com.jalderex.core.domain.ext.getFilterRulesKeysFromUrl
import com.jalderex.core.domain.ext.getSuggestionsFromUrl
import com.jalderex.core.domain.repository.filter.DeeplinkFilterRepository
import com.jalderex.core.domain.repository.filter.FilterParamsRepository
import com.jalderex.core.domain.repository.filter.FilterRulesRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import com.jalderex.core.domain.repository.unittype.UnitTypeRepository

class GetFilterParamsFromUrlInteractor (
    private val filterParamsRepository: FilterParamsRepository,
    private val filterRulesRepository: FilterRulesRepository,
    private val glossaryRepository: GlossaryRepository,
    private val unitTypeRepository: UnitTypeRepository,
    private val deeplinkFilterRepository: DeeplinkFilterRepository,
    private val client: Client
) {

    /**
     * isDevelopment picks the listing type, and saveFilter decides whether the built filter is
     * also stored; the filter is returned either way.
     */
    fun execute(path: String, urlQueryMap: Map<String, String>, isDevelopment: Boolean, saveFilter: Boolean) : FilterParams {
        //Algumas querys precisam ser mudadas para atender a interpretação da FilterParams.
        val deeplinkFilterGlossary = deeplinkFilterRepository.getCachedDeeplinkFilterGlossary()
        // Each query key is replaced by its deeplink glossary value when the glossary has that
        // key, and is otherwise kept. For example, a glossary entry mapping a to b turns {a=1,
        // c=2} into {b=1, c=2}. If two keys end up equal, toMap keeps the value that comes later
        // in the iteration.
        val normalizedQueryParams : Map<String, String> = urlQueryMap.map { (key, value) ->
                val normalizedKey = deeplinkFilterGlossary
                    .filterKeys { it == key }.values.firstOrNull() ?: key
                normalizedKey to value
        }.toMap()

        val url = FilterUrl.buildFilterUrl(path, normalizedQueryParams)
        val glossary = glossaryRepository.getCachedGlossary()
        val unitTypesGlossary : Map<String, String> = unitTypeRepository.getCachedUnitTypeUrlGlossary()
        val localRules = filterRulesRepository.getLocalFilterRules()
        val portal = client.portal

        // Suggestions may be null and are passed to the builder as they are, while missing
        // amenities become an empty list.
        val suggestions: List<Suggestion>? = url.addresses.getSuggestionsFromUrl(glossary)
        val amenities = url.amenities.getAmenitiesKeysFromUrl(glossary.amenities, portal) ?: emptyList()
        val unitTypesKeys = url.unitTypes.getFilterRulesKeysFromUrl(unitTypesGlossary)
        // Filter rules are resolved only when unit type keys were found; otherwise null reaches
        // the builder.
        val filterRules = unitTypesKeys?.let {
            it.getFilterRulesFromKeys(portal, localRules)
        }
        val listingType : String = if(isDevelopment) {
            ListingType.DEVELOPMENT.value
        } else {
            ListingType.USED.value
        }

        val builder = FilterParams.Builder(url.businessType.value)
            .withListingType(listingType).withSuggestions(suggestions)
            .withBathrooms(url.bathrooms).withBedrooms(url.bedrooms)
            .withParkingSpaces(url.parkingSpaces)
            .withVirtualTour(url.hasVirtualTour).withVideosOrVirtualTour(url.hasVideosOrVirtualTour)
            .withAmenities(amenities).withFilterRules(filterRules).withWarranties(url.warranties)
            .withUsableAreasMin(url.areaMin).withUsableAreasMax(url.areaMax)
            .withPriceMin(url.priceMin)
            .withTransportNearBy(url.transportNearBy)

        val isRentalFilter = url.businessType == BusinessType.RENTAL

        // Exactly one price maximum is set. A rental with rentalTotalPriceMax above zero uses that
        // value. A rental on VIVA_REAL with isRentalTotalPrice set moves priceMax into the rental
        // total field. Anything else sets priceMax. For example, a VIVA_REAL rental with
        // rentalTotalPriceMax 0, isRentalTotalPrice true and priceMax 3000 gets a rental total max
        // of 3000 and no priceMax.
        if(isRentalFilter && url.rentalTotalPriceMax > 0) {
            builder.withRentalTotalPriceMax(url.rentalTotalPriceMax)
        } else if(isRentalFilter && portal == Portal.VIVA_REAL && url.isRentalTotalPrice){
            builder.withRentalTotalPriceMax(url.priceMax)
        } else {
            builder.withPriceMax(url.priceMax)
        }

        val filterParams = builder.build()

        if (saveFilter) filterParamsRepository.saveFilterParams(filterParams)

        return filterParams
    }
}
