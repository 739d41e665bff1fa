/*
 * Data class equality compares just the message, so equal-message instances match.
 */
package com.jalderex.core.domain.entity.scheduler.exception

data class DateAlreadyScheduledException(override val message: String?) : Throwable()
