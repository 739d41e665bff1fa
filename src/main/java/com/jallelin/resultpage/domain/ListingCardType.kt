/*
 * Pairs each listing card placement with an uppercase label held in a private property.
 */
package com.jallelin.resultpage.domain

enum class ListingCardType(private val value: String) {
    RESULT_PAGE("RESULT PAGE"),
    HEADER("HEADER"),
    MAP("MAP"),
    DISCOVER("DISCOVER"),
    SIMILAR_LISTING_COMPANY("SIMILAR LISTING COMPANY")
}
