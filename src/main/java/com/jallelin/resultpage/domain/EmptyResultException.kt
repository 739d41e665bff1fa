package com.jallelin.resultpage.domain

/**
 * Raised when a search returns no listings, highlights or fixed-top listings.
 */
class EmptyResultException : Exception()
