/*
 * Holds string constants naming a dependency module's stores, local stores, local repositories and
 * glossaries, sorted by constant name. Four are public, the local-store names for amenities
 * categories, deeplink filter glossary, mortgage rules and unit-type URL glossary; the other 27
 * are private. All 31 values are distinct, and most are the constant name in camel case, so the
 * few that break that pattern are the ones to watch when searching by name or by value.
 */
package com.jalderex.core.di;

public final class DataModuleKt {
    private static final String AMENITIES_CATEGORIES = "amenitiesCategories";
    private static final String CONTACTED_LISTING_STORE_NAME = "contactedListingStore";
    private static final String DEEPLINK_FILTER_GLOSSARY = "deeplinkFilterGlossary";
    private static final String FILTER_RULE_LOCAL_REPOSITORY_NAME = "filterRuleLocalRepository";
    private static final String FILTER_RULE_STORE_NAME = "filterRuleStore";
    private static final String GLOSSARY_LOCAL_REPOSITORY_NAME = "glossaryLocalRepository";
    private static final String GLOSSARY_STORE_NAME = "glossaryStore";
    /**
     * Name and value differ in word order: the value is localStoreFilterParams, so search by the
     * value, not by the constant name.
     */
    private static final String LOCAL_FILTER_PARAMS_STORE = "localStoreFilterParams";
    private static final String LOCAL_SEASONAL_CAMPAIGNS_STORE = "localStoreSeasonalCampaigns";
    /**
     * One of four public constants; its value follows the usual localStore prefix plus subject
     * pattern.
     */
    public static final String LOCAL_STORE_AMENITIES_CATEGORIES = "localStoreAmenitiesCategories";
    private static final String LOCAL_STORE_CONTACTED_LISTING = "localStoreContactedListing";
    private static final String LOCAL_STORE_CURRENT_LOCATION_SUGGESTION_ITEM = "localStoreCurrentLocationSuggestionItem";
    /**
     * The value drops Store: it is localDeeplinkFilterGlossary, not
     * localStoreDeeplinkFilterGlossary.
     */
    public static final String LOCAL_STORE_DEEPLINK_FILTER_GLOSSARY = "localDeeplinkFilterGlossary";
    private static final String LOCAL_STORE_FAV_RESPONSE = "localStoreFavoriteResponse";
    private static final String LOCAL_STORE_LOCATION_SUGGESTION_ITEM = "localStoreLocationSuggestionItem";
    public static final String LOCAL_STORE_MORTGAGE_RULES = "localStoreMortgageRules";
    private static final String LOCAL_STORE_RECENT_SEARCH = "localStoreRecentSearch";
    private static final String LOCAL_STORE_RECENT_SUGGESTION_SEARCH = "localStoreRecentSuggestionSearch";
    private static final String LOCAL_STORE_SUGGESTION_SEARCH = "localStoreSuggestionSearch";
    /**
     * Like the deeplink glossary, the value omits Store despite the LOCAL_STORE_ prefix.
     */
    public static final String LOCAL_STORE_UNIT_TYPE_URL_GLOSSARY = "localUnitTypeUrlGlossary";
    private static final String LOCAL_STORE_VIEWED_LISTING_IDS = "localStoreViewedListingIds";
    private static final String MORTGAGE_RULES = "mortgageRules";
    /**
     * RECENT_SUGGESTION holds recentSuggestion, while the related local-store names use
     * RecentSuggestionSearch and RecentSearch.
     */
    private static final String RECENT_SUGGESTION = "recentSuggestion";
    private static final String SEASONAL_CAMPAIGNS_LOCAL_REPOSITORY_NAME = "seasonalCampaignsLocalRepository";
    private static final String SEASONAL_CAMPAIGNS_STORE_NAME = "seasonalCampaignsStore";
    private static final String STORE_CURRENT_LOCATION_SUGGESTION = "storeCurrentLocationSuggestion";
    private static final String STORE_LOCATION_SUGGESTION = "storeLocationSuggestion";
    private static final String STORE_RECENT_SEARCH = "storeRecentSearch";
    private static final String STORE_SUGGESTION = "storeSuggestion";
    private static final String STORE_VIEWED_LISTING_IDS = "storeViewedListingIds";
    private static final String UNIT_TYPE_URL_GLOSSARY = "unitTypeUrlGlossary";
}
