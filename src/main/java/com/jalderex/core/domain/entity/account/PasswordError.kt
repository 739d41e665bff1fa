/*
 * Throwable error whose message and error fields Gson fills from JSON.
 */
package com.jalderex.core.domain.entity.account

import com.google.gson.annotations.SerializedName

class PasswordError(
        @SerializedName("message") override val message: String,
        @SerializedName("error") val error: String
) : Throwable()
