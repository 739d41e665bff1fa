/*
 * Holds one listing's identity, owner, type, price and link, plus an optional address and area, as
 * an immutable value.
 */
package com.brimeria.lead.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so listings can travel in Android bundles.
 */
@Parcelize
data class LeadListing(
    val id: String,
    val accountId: String,
    val businessType: LeadBusinessType,
    val listingType: String,
    val unitType: String,
    val unitSubType: String,
    val advertiserId: String,
    val price: Double,
    val shareableUrl: String,
    val externalId: String,
    val address: LeadAddress?,
    val area: Int? = null
) : Parcelable
