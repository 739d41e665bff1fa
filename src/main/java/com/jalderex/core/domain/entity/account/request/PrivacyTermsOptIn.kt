package com.jalderex.core.domain.entity.account.request

import json.JsonName

/**
 * Sent nested inside UserRequest under the privacyTermsOptIn key.
 */
data class PrivacyTermsOptIn(
    @field:JsonName("accepted")
    var accepted: Boolean,
    @field:JsonName("version")
    var version: String
)
