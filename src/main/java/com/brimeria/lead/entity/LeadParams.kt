/*
 * Bundles the sender, message and target listing details of one lead.
 */
package com.brimeria.lead.entity

import com.brimeria.lead.model.LeadType

/**
 * Fields with defaults may be left out, but sourceType has no default even though it is nullable,
 * so every caller must pass it.
 */
data class LeadParams(
    val leadId: String? = null,
    val message: String,
    val phone: String? = null,
    val name: String,
    val email: String,
    val moreInfoOptin: Boolean,
    val listingId: String,
    val accountId: String,
    val type: LeadType,
    val subject: LeadSubject? = null,
    val screenSource: LeadScreenSource,
    val businessType: LeadBusinessType,
    val sourceType: LeadSourceType?,
    val address: LeadAddress? = null,
    val area: Int? = null
)
