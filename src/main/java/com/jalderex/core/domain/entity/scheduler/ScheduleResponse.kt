/*
 * Wraps only a String id, unlike Result, whose id is a Long.
 */
package com.jalderex.core.domain.entity.scheduler

data class ScheduleResponse(
    val id: String
)
