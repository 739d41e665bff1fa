/*
 * Collects analytics constants: two opaque token strings, readable event names for applying a
 * filter and for each onboarding step, two deep-link tags, and a BusinessType enum with three
 * values.
 */
package br.com.jalrelix.imoveis.util.events;

public class AnalyticsEvents {
    public static final String ADJUST_TOKEN_PROPERTY_DETAIL_PAGE_SCREEN = "jfueyi";
    public static final String ADJUST_DEEP_LINK = "d8gpom";
    public static final String FILTER_APPLIED = "Filter Applied";

    public static final String ONBOARDING_START = "Onboarding Start";
    public static final String ONBOARDING_MINIMUM_FILTERS_RENDERED = "Onboarding Minimum Filters Rendered";
    public static final String ONBOARDING_PROPERTY_TYPE_RENDERED = "Onboarding Property Type Rendered";
    public static final String ONBOARDING_PROPERTY_LOCATION_RENDERED = "Onboarding Property Location Rendered";
    public static final String ONBOARDING_MAX_PRICE_RENDERED = "Onboarding Max Price Rendered";
    public static final String ONBOARDING_USER_INFO_RENDERED = "Onboarding User Info Rendered";
    public static final String COMPLETED_ONBOARDING = "Completed Onboarding";

    public static final String DEEPLINK_PDP = "deeplinkPDP";
    public static final String DEEPLINK_RP = "deeplinkRP";

    /**
     * The declaration order is RENTA, VENTA, ANUNCIE, so ordinal() returns 0, 1 and 2. Reordering
     * the constants changes those values.
     */
    public enum BusinessType {RENTA, VENTA, ANUNCIE}
}
