/*
 * Holds date values as unparsed strings in a non-nullable list that may still be empty.
 */
package com.jalderex.core.domain.entity.scheduler

data class ScheduleDateResponse(
    val dates: List<String>
)
