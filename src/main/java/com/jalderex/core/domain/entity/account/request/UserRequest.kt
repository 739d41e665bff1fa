package com.jalderex.core.domain.entity.account.request

import json.JsonName

/**
 * Every field is non-null, so all four, including the opt-in, must be supplied.
 */
data class UserRequest(
    @field:JsonName("name")
    var name: String,
    @field:JsonName("email")
    var email: String,
    @field:JsonName("password")
    var password: String,
    @field:JsonName("privacyTermsOptIn")
    var privacyTermsOptIn: PrivacyTermsOptIn
)
