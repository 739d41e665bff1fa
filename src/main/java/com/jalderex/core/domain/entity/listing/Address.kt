/*
 * Immutable location record of text fields and an optional Point; Gson reads and writes the number
 * property under the streetNumber JSON key.
 */
package com.jalderex.core.domain.entity.listing

import com.google.gson.annotations.SerializedName

/**
 * Only point lacks a default, so Kotlin callers must always pass it, even as null.
 */
data class Address(
    val city: String = "",
    val complement: String = "",
    val country: String = "",
    val district: String = "",
    val geoJson: String = "",
    val level: String = "",
    val locationId: String = "",
    val name: String = "",
    val neighborhood: String = "",
    val point: Point?,
    val precision: String = "",
    val source: String = "",
    val state: String = "",
    val stateAcronym: String = "",
    val street: String = "",
    val zipCode: String = "",
    val zone: String = "",
    @field:SerializedName("streetNumber")
    val number: String? = null,
    val title: String = "",
    val subTitle: String = ""
)
