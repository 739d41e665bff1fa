/*
 * Holds the full list of mortgage rules returned together in one response.
 */
package com.jalderex.core.domain.entity.mortgage

data class MortgageResponse(
    val rules: List<MortgageRule>
)
