/*
 * Wraps one non-null ListingResponse under listing and carries no other data.
 */
package com.jalderex.core.data.datasource.cloud.entity

data class ListingItem(
    val listing: ListingResponse,
)
