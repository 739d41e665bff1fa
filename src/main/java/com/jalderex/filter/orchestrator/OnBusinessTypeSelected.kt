/*
 * Wraps one LegacyBusinessType in an immutable data class compared by value.
 */
package com.jalderex.filter.orchestrator

import com.jalderex.filter.businesstype.domain.LegacyBusinessType

data class OnBusinessTypeSelected(
    val legacyBusinessType: LegacyBusinessType
)
