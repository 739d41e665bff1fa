package com.jalderex.core.domain.entity.account.response

import json.JsonName

/**
 * Every field is nullable, so callers must check each one, including expiresIn, before use.
 */
data class SessionResponse(
    @field:JsonName("access_token")
    val accessToken: String?,
    @field:JsonName("expires_in")
    val expiresIn: Long?,
    @field:JsonName("refresh_token")
    val refreshToken: String?,
    @field:JsonName("token_type")
    val tokenType: String?,
    val jti: String?,
    val scope: String?,
)
