/*
 * Builds a fixed table that turns lead subjects into the metrics library's subject values with the
 * same names. Each call creates a new map.
 */
package br.com.jalrelix.imoveis.lead.repository

import com.brimeria.lead.entity.LeadSubject
import com.jalderex.madmetrics.model.consumers.LeadSubject as MadMetricsLeadSubject

/**
 * Only the sixteen subjects listed here have keys, so looking up an unlisted subject returns null.
 * To add a subject, add its pair here, because the map is not built from the enum.
 */
val SubjectMapInitializer: () -> Map<LeadSubject, MadMetricsLeadSubject> = {
    mapOf(
        LeadSubject.MAP to MadMetricsLeadSubject.MAP,
        LeadSubject.GALLERY to MadMetricsLeadSubject.GALLERY,
        LeadSubject.FULL_ADDRESS_ON_MAP to MadMetricsLeadSubject.FULL_ADDRESS_ON_MAP,
        LeadSubject.POST_LEAD to MadMetricsLeadSubject.POST_LEAD,
        LeadSubject.ADVERTISER_INFO to MadMetricsLeadSubject.ADVERTISER_INFO,
        LeadSubject.BOTTOM_BAR to MadMetricsLeadSubject.BOTTOM_BAR,
        LeadSubject.TRANSACTION_INPUT to MadMetricsLeadSubject.TRANSACTION_INPUT,
        LeadSubject.RESULT_PAGE_LISTING_CARD to MadMetricsLeadSubject.RESULT_PAGE_LISTING_CARD,
        LeadSubject.RESULT_PAGE_FIXED_TOP_LISTING_CARD to MadMetricsLeadSubject.RESULT_PAGE_FIXED_TOP_LISTING_CARD,
        LeadSubject.LISTING_DETAIL_PAGE_FIXED_TOP_LISTING_CARD to MadMetricsLeadSubject.LISTING_DETAIL_PAGE_FIXED_TOP_LISTING_CARD,
        LeadSubject.FAVORITES_PAGE_LISTING_CARD to MadMetricsLeadSubject.FAVORITES_PAGE_LISTING_CARD,
        LeadSubject.SHOWCASE to MadMetricsLeadSubject.SHOWCASE,
        LeadSubject.DEDUPLICATION_MULTIPLE_LISTING_CARD to MadMetricsLeadSubject.DEDUPLICATION_MULTIPLE_LISTING_CARD,
        LeadSubject.PUBLISHER_RP_LISTING_CARD to MadMetricsLeadSubject.PUBLISHER_RP_LISTING_CARD,
        LeadSubject.UNIT_APPOINTMENT_REQUEST to MadMetricsLeadSubject.UNIT_APPOINTMENT_REQUEST,
        LeadSubject.TOP_LEAD_ACTIONS to MadMetricsLeadSubject.TOP_LEAD_ACTIONS,
    )
}
