/*
 * Negotiation error marked as HTTP-related, carrying only a nullable message string.
 */
package com.jalderex.core.domain.entity.negotiation.exception

data class NegotiationHttpException(override val message: String?) : Throwable()
