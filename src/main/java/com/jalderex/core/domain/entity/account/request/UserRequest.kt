/*
 * Groups name, email, password and a nested PrivacyTermsOptIn, which Gson writes under the JSON
 * key privacyTermsOptIn.
 */
package com.jalderex.core.domain.entity.account.request

import com.google.gson.annotations.SerializedName

data class UserRequest(
    @field:SerializedName("name")
    var name: String,
    @field:SerializedName("email")
    var email: String,
    @field:SerializedName("password")
    var password: String,
    @field:SerializedName("privacyTermsOptIn")
    var privacyTermsOptIn: PrivacyTermsOptIn
)
