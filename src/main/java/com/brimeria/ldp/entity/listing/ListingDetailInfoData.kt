/*
 * Pairs a title with its value, both as non-null plain strings.
 */
package com.brimeria.ldp.entity.listing

data class ListingDetailInfoData(
    val title: String,
    val value: String
)
