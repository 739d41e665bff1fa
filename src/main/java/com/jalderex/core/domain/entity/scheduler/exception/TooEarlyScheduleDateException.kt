/*
 * Throwable holding an optional message; no cause or code is stored.
 */
package com.jalderex.core.domain.entity.scheduler.exception

data class TooEarlyScheduleDateException(override val message: String?) : Throwable()
