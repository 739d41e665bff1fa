/*
 * Unlike the other scheduler throwables here, this one requires a non-null message.
 */
package com.jalderex.core.domain.entity.scheduler.exception

data class ScheduleException(override val message: String) : Throwable()
