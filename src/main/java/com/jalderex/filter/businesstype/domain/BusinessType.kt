/*
 * Business types for filtering, each carrying a string equal to its name.
 */
package com.jalderex.filter.businesstype.domain

enum class BusinessType(val value: String) {
    SALE("SALE"),
    RENTAL("RENTAL"),
    DEVELOPMENT("DEVELOPMENT")
}
