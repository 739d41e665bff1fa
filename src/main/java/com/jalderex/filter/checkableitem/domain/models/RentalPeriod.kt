package com.jalderex.filter.checkableitem.domain.models

/**
 * The rental periods the seasonal-rent filter asks for; the filter value carries their names.
 */
enum class RentalPeriod {
    DAILY,
    WEEKLY,
    YEARLY
}
