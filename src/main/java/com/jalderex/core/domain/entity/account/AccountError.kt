/*
 * Throwable error whose description Gson fills from the error_description JSON field.
 */
package com.jalderex.core.domain.entity.account

import com.google.gson.annotations.SerializedName

class AccountError(@SerializedName("error_description") val description: String) : Throwable()
