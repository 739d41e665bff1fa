/*
 * Negotiation error marked as I/O-related; as a data class, instances with equal messages compare
 * equal.
 */
package com.jalderex.core.domain.entity.negotiation.exception

data class NegotiationIOException(override val message: String?) : Throwable()
