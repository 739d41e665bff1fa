package com.jalderex.core.domain.entity.deleteaccount

/**
 * Request body with the portal source, app version and user agent; every field is required.
 */
data class DeleteAccountBody(
    val source: String,
    val appVersion: String,
    val userAgent: String
)
