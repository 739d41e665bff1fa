/*
 * Throwable whose only data is an optional message, supplied when it is thrown.
 */
package com.jalderex.core.domain.entity.scheduler.exception

data class AlreadyCanceledScheduleException(override val message: String?) : Throwable()
