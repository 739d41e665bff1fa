/*
 * Overrides message so that getMessage returns the value passed in, possibly null.
 */
package com.jalderex.core.domain.entity.scheduler.exception

data class OfferIsNotAllowedException(override val message: String?) : Throwable()
