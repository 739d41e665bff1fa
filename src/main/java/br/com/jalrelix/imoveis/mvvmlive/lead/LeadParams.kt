/*
 * Holds the values collected for one lead about a listing, together with the screen it came from
 * and the user.
 */
package br.com.jalrelix.imoveis.mvvmlive.lead

import br.com.jalrelix.imoveis.commons.entity.ListingInfo
import br.com.jalrelix.imoveis.commons.enums.ScreenSource
import br.com.jalrelix.imoveis.domain.LeadUser

/**
 * As a data class it gets value-based equals, hashCode and copy; only leadId may be null.
 */
data class LeadParams2(
    val listingInfo: ListingInfo,
    val message: String,
    val phone: String,
    val name: String,
    val email: String,
    val moreInfoOptin: Boolean,
    val screenSource: ScreenSource,
    val leadUser: LeadUser,
    val leadId: String?,
)
