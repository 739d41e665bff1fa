/*
 * Throwable with a nullable message; two instances with the same text are equal.
 */
package com.jalderex.core.domain.entity.scheduler.exception

data class SchedulerGenericException(override val message: String?) : Throwable()
