/*
 * Immutable listing snapshot whose room, area and parking fields are lists, so each can carry
 * several values alongside images and prices.
 */
package com.jalderex.core.domain.entity.negotiation

data class ListingProposal(
    val externalId: String,
    val bedrooms: List<Long>,
    val bathrooms: List<Long>,
    val totalAreas: List<Long>,
    val parkingSpaces: List<Int>,
    val images: List<Image>,
    val pricingInfos: List<PricingInfo>,
    val address: Address,
    val id: String
)
