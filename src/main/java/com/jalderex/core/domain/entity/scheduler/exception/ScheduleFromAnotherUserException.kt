/*
 * Throwable carrying an optional message; toString shows the message through the data class.
 */
package com.jalderex.core.domain.entity.scheduler.exception

data class ScheduleFromAnotherUserException(override val message: String?) : Throwable()
