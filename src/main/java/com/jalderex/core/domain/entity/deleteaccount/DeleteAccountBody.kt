package com.jalderex.core.domain.entity.deleteaccount

/**
 * Request body with the caller's ip, origin and user agent; every field is required.
 */
data class DeleteAccountBody(
    val ip: String,
    val origin: String,
    val userAgent: String
)
