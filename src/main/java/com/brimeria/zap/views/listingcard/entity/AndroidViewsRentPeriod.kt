/*
 * Rent periods, each holding a private string equal to its name.
 */
package com.brimeria.zap.views.listingcard.entity

enum class AndroidViewsRentPeriod(private val value: String) {
    DAILY("DAILY"),
    WEEKLY("WEEKLY"),
    MONTHLY("MONTHLY")
}
