/*
 * Maps snake_case JSON keys onto camelCase fields, all of them nullable.
 */
package com.jalderex.core.domain.entity.account.response

import com.google.gson.annotations.SerializedName

data class SessionResponse(
    @field:SerializedName("access_token")
    val accessToken: String?,
    @field:SerializedName("expires_in")
    val expiresIn: Long?,
    @field:SerializedName("refresh_token")
    val refreshToken: String?,
    @field:SerializedName("token_type")
    val tokenType: String?,
    val jti: String?,
    val scope: String?,
)
