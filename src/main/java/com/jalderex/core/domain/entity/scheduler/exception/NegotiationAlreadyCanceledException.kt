/*
 * Throwable holding a nullable message; the stack trace is excluded from equality.
 */
package com.jalderex.core.domain.entity.scheduler.exception

data class NegotiationAlreadyCanceledException(override val message: String?) : Throwable()
