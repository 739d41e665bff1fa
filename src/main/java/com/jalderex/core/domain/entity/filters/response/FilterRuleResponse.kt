/*
 * Wraps the list of filter rules returned as one response.
 */
package com.jalderex.core.domain.entity.filters.response

import com.jalderex.core.domain.entity.filters.FilterRule

data class FilterRuleResponse(
    val filterRules: List<FilterRule>
)
