/*
 * Pairs a lead's id and date text with the contacted listing.
 */
package com.jalderex.core.domain.entity.listcontacted

import com.jalderex.core.domain.entity.listing.Listing

data class ListContactedItem(
    val leadId: String,
    val leadDate: String,
    val listing: Listing
)
