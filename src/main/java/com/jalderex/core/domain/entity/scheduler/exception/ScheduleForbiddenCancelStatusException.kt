/*
 * Throwable with a nullable message, compared and hashed by that message alone.
 */
package com.jalderex.core.domain.entity.scheduler.exception

data class ScheduleForbiddenCancelStatusException(override val message: String?) : Throwable()
