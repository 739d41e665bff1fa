/*
 * Declares the fields shared by Lead and LeadBatch, so code can read them from either one without
 * knowing which subtype it holds.
 */
package com.jalderex.core.domain.entity.lead

sealed class LeadBase {
    abstract val origin: String
    abstract val originType: String?
    abstract val transactionType: String
    abstract val moreInfoOptIn: Boolean?
    abstract val leadType: String
    abstract val name: String?
    abstract val email: String?
    abstract val message: String?
    abstract val phone: Phone?
    abstract val privacyTermsOptIn: PrivacyTermsOptIn
}
