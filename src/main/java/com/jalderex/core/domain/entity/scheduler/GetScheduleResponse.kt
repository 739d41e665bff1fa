/*
 * Carries a list of Result entries plus a total held separately from the list's size.
 */
package com.jalderex.core.domain.entity.scheduler

data class GetScheduleResponse(
    val results: List<Result>,
    val total: Int
)
