/*
 * Sealed base that the contract catches to route analytics errors to handlers.
 */
package com.brimeria.analytics.contract.exception.model

sealed class AnalyticsException(message: String) :
    Exception(message)
