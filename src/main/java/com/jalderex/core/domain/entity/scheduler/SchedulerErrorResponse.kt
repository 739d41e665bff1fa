/*
 * Throwable that carries a scheduler error code and text as plain data fields.
 */
package com.jalderex.core.domain.entity.scheduler

/**
 * Throwable's own message stays null here, so read code and error instead.
 */
data class SchedulerErrorResponse(
    val code: String,
    val error: String
) : Throwable()
