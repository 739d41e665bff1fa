/*
 * Throwable with an optional message; copy() can swap the text and keep the type.
 */
package com.jalderex.core.domain.entity.scheduler.exception

data class OfferIsnotInAcceptedStatusException(override val message: String?) : Throwable()
