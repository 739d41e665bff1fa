/*
 * Holds an account's profile as an immutable value, where only id, name and showAddress must be
 * present.
 */
package com.jalderex.core.domain.entity.listing

/**
 * Generated equality compares all eighteen properties, including every nullable field.
 */
data class Account constructor(
    val createdDate: String?,
    val emails: Emails?,
    val id: String,
    val name: String,
    val phones: Phones?,
    val showAddress: Boolean,
    val logoUrl: String?,
    val licenseNumber: String?,
    val websiteUrl: String?,
    val legacyVivarealId: Int?,
    val legacyZapId: Int?,
    val config: Map<String, Boolean>?,
    val tier: String?,
    val rating: Rating?,
    val addresses: Addresses?,
    val totalCountByFilter: Int?,
    val totalCountByAdvertiser: Int?,
    val verificationStatus: String?
)
