package com.jalderex.core.domain.interactor.filters;

import com.jalderex.core.Client;
import com.jalderex.core.Portal;
import com.jalderex.core.domain.entity.filters.BusinessType;
import com.jalderex.core.domain.entity.filters.FilterParams;
import com.jalderex.core.domain.entity.filters.FilterRule;
import com.jalderex.core.domain.entity.filters.FilterUrl;
import com.jalderex.core.domain.entity.filters.ListingType;
import com.jalderex.core.domain.entity.filters.Suggestion;
import com.jalderex.core.domain.entity.glossary.Glossary;
import com.jalderex.core.domain.ext.ListExtensionsKt;
import com.jalderex.core.domain.repository.filter.FilterRulesRepository;
import com.jalderex.core.domain.repository.glossary.GlossaryRepository;
import com.jalderex.core.domain.repository.unittype.UnitTypeRepository;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

/**
 * Creates a filtersParams from a URL and saves it in the local storage via the saveFilterParamsInteractor.
 *
 * @property saveFilterParamsInteractor The interactor that handles the storage of filterParams in the local storage.
 * @property filterRulesRepository The repository where the filter rules are saved.
 * @property glossaryRepository The repository where the glossary data are saved.
 * @property unitTypeRepository The repository where the url glossary data are saved.
 * @property client Provides the current portal.
 */
public final class SaveFilterParamsFromUrlInteractor {

    private final SaveFilterParamsInteractor saveFilterParamsInteractor;

    private final FilterRulesRepository filterRulesRepository;

    private final GlossaryRepository glossaryRepository;

    private final UnitTypeRepository unitTypeRepository;

    private final Client client;

    /**
     * Creates an instance of SaveFilterParamsFromUrlInteractor.
     *
     * @param saveFilterParamsInteractor An interactor that handles filter param storage.
     * @param filterRulesRepository A repository being used for filter rules.
     * @param glossaryRepository A repository being used for the glossary.
     * @param unitTypeRepository A repository being used for the unit type URL glossary.
     * @param client Provides the current portal.
     */
    public SaveFilterParamsFromUrlInteractor(
        SaveFilterParamsInteractor saveFilterParamsInteractor,
        FilterRulesRepository filterRulesRepository,
        GlossaryRepository glossaryRepository,
        UnitTypeRepository unitTypeRepository,
        Client client
    ) {
        this.saveFilterParamsInteractor = saveFilterParamsInteractor;
        this.filterRulesRepository = filterRulesRepository;
        this.glossaryRepository = glossaryRepository;
        this.unitTypeRepository = unitTypeRepository;
        this.client = client;
    }


    /**
     * This is the actionable method of the use case.
     *
     * @param path     The path of the URL.
     * @param urlQueryMap The query parameters of the URL.
     * @param isDevelopment Whether the listing type is development instead of used.
     */
    public final void execute(String path, Map<String, String> urlQueryMap, boolean isDevelopment) {
        // Every value saved below is read from this parsed URL, so it has to be built before
        // anything else.
        FilterUrl url = FilterUrl.Companion.buildFilterUrl(path, urlQueryMap);

        // cachedGlossary must not be null, because its amenities are read directly when building
        // amenitiesKeys.
        Glossary cachedGlossary = glossaryRepository.getCachedGlossary();
        Map<String, String> cachedUnitTypeUrlGlossary = unitTypeRepository.getCachedUnitTypeUrlGlossary();
        List<FilterRule> cachedFilterRules = filterRulesRepository.getLocalFilterRules();
        Portal portal = client.getPortal();

        List<Suggestion> suggestions = ListExtensionsKt.getSuggestionsFromUrl(url.getAddresses(), cachedGlossary);
        List<String> amenitiesKeys = ListExtensionsKt.getAmenitiesKeysFromUrl(url.getAmenities(),
            cachedGlossary.getAmenities(), portal);
        List<String> filterRulesKeys = ListExtensionsKt.getFilterRulesKeysFromUrl(url.getUnitTypes(),
            cachedUnitTypeUrlGlossary);
        // A null key list stays null here instead of becoming an empty rule list. An empty key
        // list still goes through getFilterRulesFromKeys.
        List<FilterRule> filterRules = filterRulesKeys == null
            ? null
            : ListExtensionsKt.getFilterRulesFromKeys(filterRulesKeys, portal, cachedFilterRules);
        // Any value other than true falls back to USED.
        String listingType = (isDevelopment) ? ListingType.DEVELOPMENT.getValue() : ListingType.USED.getValue();
        // Null amenity keys are saved as an empty list. Filter rules, by contrast, may be passed
        // on as null.
        FilterParams.Builder builder = new FilterParams.Builder(url.getBusinessType().getValue())
            .withListingType(listingType)
            .withSuggestions(suggestions)
            .withBathrooms(url.getBathrooms())
            .withBedrooms(url.getBedrooms())
            .withParkingSpaces(url.getParkingSpaces())
            .withVirtualTour(url.getHasVirtualTour())
            .withAmenities(amenitiesKeys != null ? amenitiesKeys : EmptyList.INSTANCE)
            .withFilterRules(filterRules)
            .withWarranties(url.getWarranties())
            .withUsableAreasMin(url.getAreaMin())
            .withUsableAreasMax(url.getAreaMax())
            .withPriceMin(url.getPriceMin());

        // Only one of the two maximums is set. For RENTAL with rentalTotalPriceMax 3000 and
        // priceMax 2500, only the 3000 total is saved and priceMax is dropped. A
        // rentalTotalPriceMax of zero, or any business type other than RENTAL, keeps priceMax.
        if (url.getRentalTotalPriceMax() > 0 && BusinessType.RENTAL == url.getBusinessType()) {
            builder.withRentalTotalPriceMax(url.getRentalTotalPriceMax());
        } else {
            builder.withPriceMax(url.getPriceMax());
        }

        FilterParams filterParams = builder.build();

        // The save runs once per call, with the fully built params.
        saveFilterParamsInteractor.execute(filterParams);
    }
}
