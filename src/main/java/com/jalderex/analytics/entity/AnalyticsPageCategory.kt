/*
 * Lists the analytics page categories and converts each one to the MadMetrics PageCategory of the
 * same name.
 */
package com.jalderex.analytics.entity

import com.jalderex.madmetrics.model.common.PageCategory

enum class AnalyticsPageCategory {
    ONBOARDING_PAGE,
    RESULT_PAGE,
    PUBLISHER_RESULT_PAGE,
    LISTING_DETAIL_PAGE,
    DEVELOPMENT_DETAIL_PAGE,
    FAVORITES_PAGE,
    MESSAGES_PAGE,
    ALERTS_PAGE,
    ACCOUNT_PAGE,
    CHAT_PAGE,
    LISTINGS_CREATION_PAGE,
    DISCOVER_PAGE,
    SUGGESTIONS_PAGE,
    CONTACTED_PAGE,
    POIS_PAGE,
    FILTER_PAGE,
    ONBOARDING_RECOMMENDATIONS_PAGE,
    POST_LEAD_PAGE,
    LISTING_CARD_GALLERY,
    NEGOTIATION_FORM,
    LISTING_ACTIVATE_PAGE,
    LISTING_EDIT_PAGE,
    EVALUATION_PAGE,
    NONE;

    /**
     * The conversion uses valueOf, which throws IllegalArgumentException for a category that
     * PageCategory lacks, so a constant added here needs a same-named PageCategory. NONE is
     * converted the same way.
     */
    companion object {
        /** Each category maps to the MadMetrics PageCategory of the same name. */
        @JvmStatic
        fun toPageCategory(category: AnalyticsPageCategory): PageCategory = PageCategory.valueOf(category.name)
    }
}
