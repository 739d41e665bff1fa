/*
 * Negotiation error that carries only a nullable message and extends Throwable directly.
 */
package com.jalderex.core.domain.entity.negotiation.exception

data class NegotiationGenericException(override val message: String?) : Throwable()
