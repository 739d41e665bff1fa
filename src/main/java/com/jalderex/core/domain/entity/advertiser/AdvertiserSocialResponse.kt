/*
 * Holds three non-null String fields, one per named social channel.
 */
package com.jalderex.core.domain.entity.advertiser

data class AdvertiserSocialResponse(
    val whatsapp: String,
    val facebook: String,
    val instagram: String
)
