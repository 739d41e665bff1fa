/*
 * Holds a version string and location ids, which Gson reads from the JSON field locations.
 */
package com.jalderex.core.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClearLocationData(
    val version: String,
    @SerializedName(value = "locations")
    val locationIds: List<String>
) : Serializable
