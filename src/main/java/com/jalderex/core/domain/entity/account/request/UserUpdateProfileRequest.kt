/*
 * Holds name, phones and nullable email and password, without SerializedName annotations.
 */
package com.jalderex.core.domain.entity.account.request

data class UserUpdateProfileRequest(
    var name: String,
    var email: String?,
    var password: String?,
    val phones: List<String>
)
