/*
 * Holds a consent flag and a version string, serialized by Gson under the keys accepted and
 * version.
 */
package com.jalderex.core.domain.entity.account.request

import com.google.gson.annotations.SerializedName

data class PrivacyTermsOptIn(
    @field:SerializedName("accepted")
    var accepted: Boolean,
    @field:SerializedName("version")
    var version: String
)
