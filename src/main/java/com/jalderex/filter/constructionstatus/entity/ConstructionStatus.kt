package com.jalderex.filter.constructionstatus.entity

import app.resources2.FilterStrings

/**
 * A development's construction stage, as the filter sends it in "constructionStatus" (by name).
 */
enum class ConstructionStatus {
    PLAN_ONLY,
    UNDER_CONSTRUCTION,
    BUILT;

    fun toStringResource(): Int = when (this) {
        PLAN_ONLY -> FilterStrings.filter_construction_status_plan_only
        UNDER_CONSTRUCTION -> FilterStrings.filter_construction_status_under_construction
        BUILT -> FilterStrings.filter_construction_status_built
    }
}
