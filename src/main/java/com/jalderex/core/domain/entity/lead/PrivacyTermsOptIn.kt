/*
 * Records whether the privacy terms were accepted; version is "v2" when not given.
 */
package com.jalderex.core.domain.entity.lead

data class PrivacyTermsOptIn(val accepted: Boolean, val version: String = "v2")
