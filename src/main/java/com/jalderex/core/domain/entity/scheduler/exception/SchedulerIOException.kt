/*
 * Despite its name this extends Throwable directly, not an I/O exception type.
 */
package com.jalderex.core.domain.entity.scheduler.exception

data class SchedulerIOException(override val message: String?) : Throwable()
