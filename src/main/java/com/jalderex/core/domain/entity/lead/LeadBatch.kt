/*
 * Holds a lead meant for several listings, whose ids come as strings rather than the Long that
 * Lead uses; all other fields and defaults match Lead.
 */
package com.jalderex.core.domain.entity.lead

data class LeadBatch(
    val listingIdList: List<String>,
    override val origin: String,
    override val originType: String? = null,
    override val transactionType: String,
    override val moreInfoOptIn: Boolean? = null,
    override val leadType: String,
    override val name: String? = null,
    override val email: String? = null,
    override val message: String? = null,
    override val phone: Phone? = null,
    override val privacyTermsOptIn: PrivacyTermsOptIn
) : LeadBase()
