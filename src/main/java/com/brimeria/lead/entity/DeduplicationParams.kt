/*
 * Immutable value grouping the listing, account, source, form, address and type data that describe
 * one lead for deduplication.
 */
package com.brimeria.lead.entity

import com.brimeria.lead.model.LeadForm
import com.brimeria.lead.model.LeadType

/**
 * Only showDeduplicationInfo and subject have defaults, so every other argument must be passed.
 */
data class DeduplicationParams(
    val showDeduplicationInfo: Boolean = true,
    val leadType: LeadType,
    val screenSource: LeadScreenSource,
    val subject: LeadSubject? = null,
    val businessType: LeadBusinessType,
    val listingId: String,
    val accountId: String,
    val leadSourceType: LeadSourceType?,
    val leadListing: LeadListing,
    val leadForm: LeadForm,
    val sourceId: String,
    val address: LeadAddress?,
)
