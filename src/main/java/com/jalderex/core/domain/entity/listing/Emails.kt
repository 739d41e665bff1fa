/*
 * Holds three email strings, each nullable and without defaults, so each must be passed.
 */
package com.jalderex.core.domain.entity.listing

data class Emails(
    val billing: String?,
    val primary: String?,
    val shipping: String?
)
