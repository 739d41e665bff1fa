/*
 * Listing types, used or development, each with a matching string value.
 */
package com.jalderex.filter.businesstype.domain

enum class ListingType(val value: String) {
    USED("USED"),
    DEVELOPMENT("DEVELOPMENT")
}
