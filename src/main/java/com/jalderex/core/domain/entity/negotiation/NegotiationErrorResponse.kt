/*
 * Pairs an error code with its error message.
 */
package com.jalderex.core.domain.entity.negotiation

/**
 * It extends Throwable, so an instance can be thrown or passed as a failure cause.
 */
data class NegotiationErrorResponse(
    val code: String,
    val error: String
): Throwable()
