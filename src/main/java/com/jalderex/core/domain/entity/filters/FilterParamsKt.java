/*
 * Collects the string keys for search filter parameters: price, rental, area, unit and usage
 * types, address, geographic radius, room counts, sorting and flags, plus a few fixed values that
 * are not keys. All but two are public; SEASONAL_CAMPAIGNS_KEY and API_ACTIVE_STR are private.
 * Several values differ from their constant names, so match on the value when tracing a key.
 */
package com.jalderex.core.domain.entity.filters;

public final class FilterParamsKt {
    public static final String PRICE_MIN_KEY = "priceMin";
    public static final String PRICE_MAX_KEY = "priceMax";

    public static final String PRICE_MIN_CONDO_KEY = "priceMinCondo";
    public static final String PRICE_MAX_CONDO_KEY = "priceMaxCondo";

    /**
     * RENT_TOTAL_PRICE_KEY differs from the two RENTAL_TOTAL_PRICE keys below: its value is
     * rentTotalPrice, not rentalTotalPrice.
     */
    public static final String RENT_TOTAL_PRICE_KEY = "rentTotalPrice";
    public static final String RENTAL_PERIOD_KEY = "rentalPeriod";
    public static final String RENTAL_TOTAL_PRICE_MIN_KEY = "rentalTotalPriceMin";
    public static final String RENTAL_TOTAL_PRICE_MAX_KEY = "rentalTotalPriceMax";

    public static final String TOTAL_AREAS_MIN_KEY = "totalAreasMin";
    public static final String TOTAL_AREAS_MAX_KEY = "totalAreasMax";

    public static final String USABLE_AREAS_MIN_KEY = "usableAreasMin";
    public static final String USABLE_AREAS_MAX_KEY = "usableAreasMax";

    public static final String UNIT_TYPES_KEY = "unitTypes";

    public static final String USAGE_TYPES_KEY = "usageTypes";

    public static final String LISTING_TYPE_KEY = "listingType";

    public static final String ADDRESS_LOCATION_ID_KEY = "addressLocationId";
    public static final String ADDRESS_NEIGHBORHOOD_KEY = "addressNeighborhood";
    public static final String ADDRESS_CITY_KEY = "addressCity";
    public static final String ADDRESS_STATE_KEY = "addressState";
    public static final String ADDRESS_STREET_KEY = "addressStreet";
    public static final String ADDRESS_ZONE_KEY = "addressZone";

    /**
     * The value is amenities, though the constant name says AMENITIES_TYPE.
     */
    public static final String AMENITIES_TYPE_KEY = "amenities";

    /**
     * POINT_RADIUS_KEY and RADIUS_KEY are separate keys, pointRadius and radius; the lat and lon
     * keys use the addressPoint prefix.
     */
    public static final String POINT_RADIUS_KEY = "pointRadius";
    public static final String ADDRESS_LAT_KEY = "addressPointLat";
    public static final String ADDRESS_LON_KEY = "addressPointLon";
    public static final String RADIUS_KEY = "radius";
    public static final String VIEW_PORT_KEY = "viewport";

    public static final String BEDROOMS_KEY = "bedrooms";

    public static final String BATHROOMS_KEY = "bathrooms";

    public static final String PARKING_SPACES_KEY = "parkingSpaces";

    public static final String WARRANTIES_KEY = "warranties";

    public static final String STAMPS_KEY = "stamps";

    /**
     * The value is business, shorter than the constant name.
     */
    public static final String BUSINESS_TYPE_KEY = "business";

    public static final String PARENT_ID_KEY = "parentId";

    public static final String MAIN_LISTING_ID_KEY = "mainListingId";

    public static final String SORT_KEY = "sort";

    public static final String SELECTED_UNIT_TYPES_KEY = "selectedUnitTypes";

    public static final String UNIT_TYPE_KEY = "unitType";

    public static final String UNIT_SUB_TYPES_KEY = "unitSubTypes";

    public static final String UNIT_TYPES_V3_KEY = "unitTypesV3";

    public static final String CONSTRUCTION_STATUS_KEY = "constructionStatus";

    /**
     * The value is autoCompleteSuggestionList, unlike the short constant name.
     */
    public static final String SUGGESTION_KEY = "autoCompleteSuggestionList";

    public static final String TRANSPORT_NEAR_BY_KEY = "transportNearBy";

    /**
     * HAS_VIDEOS_TOUR_KEY maps to hasVideosOrVirtualTour, a separate key from hasVirtualTour
     * below.
     */
    public static final String HAS_VIDEOS_TOUR_KEY = "hasVideosOrVirtualTour";

    public static final String HAS_VIRTUAL_TOUR_KEY = "hasVirtualTour";

    /**
     * A single-letter key, q.
     */
    public static final String QUERY_TYPE_KEY = "q";
    private static final String SEASONAL_CAMPAIGNS_KEY = "seasonalCampaigns";

    public static final String ZAPWAY_KEY = "zapway";
    public static final String DEDUPLICATION_KEY = "__zt";
    public static final String DEDUPLICATION_VALUE = "mtc:deduplication2023";

    /**
     * A private string value, "1", rather than a parameter key.
     */
    private static final String API_ACTIVE_STR = "1";
    /**
     * An int, not a key: the default search radius is 1, with no unit stated here.
     */
    public static final int DEFAULT_SEARCH_RADIUS = 1;
    /**
     * A message string, not a key, for filters marked as no longer used.
     */
    public static final String DEPRECATED_FILTER_MESSAGE = "This filter will not be used anymore";
}
