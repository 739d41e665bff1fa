/*
 * Holds a lead tied to one numeric listing id, with every field LeadBase declares; only origin,
 * transactionType, leadType and privacyTermsOptIn have no default.
 */
package com.jalderex.core.domain.entity.lead

data class Lead(
    val listingId: Long,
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
