/*
 * Favorite listings response carrying its items as a list of ListingItem.
 */
package com.jalderex.core.data.datasource.cloud.entity

data class FavoriteListingResponse(
    val items: List<ListingItem>
)
