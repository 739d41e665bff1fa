/*
 * Each constant's key is its own name in lower case: ANALYTICS_SDK_ENABLED, for example, stands
 * for the flag "analytics_sdk_enabled". Only the string is the flag's name in Remote Config.
 * Renaming a constant therefore keeps the same flag, while editing a string points that constant
 * at a different flag, and a string that matches no flag in the console reads nothing fetched for
 * it.
 */
package br.com.jalrelix.imoveis.remoteconfig.common

/**
 * Remote config flags the app reads; [key] is the name the flag has in Firebase Remote Config.
 */
enum class RemoteConfigKeys(val key: String) {
    /**
     * Entries are in alphabetical order. A new entry inserted in that order shifts the ordinal of
     * every entry after it, which matters to any code that stores or compares ordinals.
     */
    ACCOUNT_FACEBOOK_ENABLED("account_facebook_enabled"),
    ANALYTICS_SDK_ENABLED("analytics_sdk_enabled"),
    AUTOCOMPLETE_LEGACY_API_ENABLED("autocomplete_legacy_api_enabled"),
    DATA_ZAP_ENABLED("data_zap_enabled"),
    DEDUPLICATION_2023_ENABLED("deduplication_2023_enabled"),
    EVALUATE_ADVERTISER_ENABLED_AFTER_DAYS("evaluate_advertiser_enabled_after_days"),
    EVALUATE_ADVERTISER_ENABLED_EXPIRED("evaluate_advertiser_enabled_expired"),
    FAVORITES_LEAD_BUTTONS_ENABLED("favorites_lead_buttons_enabled"),
    FILTER_FACELIFT_ENABLED("filter_facelift_enabled"),
    FINGERPRINT_PRO_KEY_ENABLED("fingerprint_pro_key_enabled"),
    HOME_AUTOSUGGEST_ENABLED("home_autosuggest_enabled"),
    INVALID_LOCATION_IDS_TO_REMOVE("invalid_location_ids_to_remove"),
    LDP_EVALUATION_ENABLED("ldp_evaluation_enabled"),
    LDP_GALLERY_STREET_VIEW_ENABLED("ldp_gallery_street_view_enabled"),
    LDP_LIST_ATTENDANCE("ldp_list_attendance"),
    LDP_MORTGAGE_SIMULATION_ENABLED("ldp_mortgage_simulation_enabled"),
    LDP_PROPOSAL_ENABLED("ldp_proposal_enabled"),
    LDP_SCHEDULE_RENTALS_ENABLED("ldp_schedule_rentals_enabled"),
    LDP_WHATSAPP_LEAD_VISIBLE("ldp_whatsapp_lead_visible"),
    LEAD_USER_CONSENT_ACTIVE("lead_user_consent_active"),
    MAP_SDK_ENABLED("map_sdk_enabled"),
    PHONE_LEAD_LOGIN_ENABLED("phone_lead_login_enabled"),
    QUICK_FILTER_ENABLED("quick_filter_enabled"),
    RECOMMENDATION_LEAD_BUTTONS_ENABLED("recommendation_lead_buttons_enabled"),
    RESULT_PAGE_CAMPAIGN_ENABLED("result_page_campaign_enabled"),
    RP_CARD_DIAMOND_TIER_NAME("rp_card_diamond_tier_name"),
    RP_CARD_LEAD_BUTTON_VISIBLE("rp_card_lead_button_visible"),
    RP_CARD_PLATINUM_TIER_NAME("rp_card_platinum_tier_name"),
    RP_CARD_TIER_LAYOUT_ENABLED("rp_card_tier_layout_enabled"),
    RP_DEVELOPMENTS_INTERVAL("rp_developments_interval"),
    RP_FIXED_TOP_HEADER_ENABLED("rp_fixed_top_header_enabled"),
    SAVED_SEARCH_ENABLED("saved_search_enabled"),
    UAU_BOARDING_ENABLED("uau_boarding_enabled"),
    USER_CONSENT_DAYS_TO_EXPIRE("user_consent_days_to_expire"),
    WEBVIEW_ONBOARDING_ENABLED("webview_onboarding_enabled"),
    WHATSAPP_LEAD_USER_CONSENT_ACTIVE("whatsapp_lead_user_consent_active"),
    /**
     * The semicolon closes the entry list; the enum declares nothing besides the key field.
     */
    WHATSAPP_USER_CONSENT_DAYS_TO_EXPIRE("whatsapp_user_consent_days_to_expire");
}
