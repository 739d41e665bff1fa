/*
 * Carries the favorite interests that Gson maps from the "items" JSON key, and is
 * Java-serializable.
 */
package com.jalderex.core.domain.entity.favorite.response

import com.google.gson.annotations.SerializedName
import com.jalderex.core.domain.entity.favorite.FavoriteInterest
import java.io.Serializable

data class FavoriteResponse(
    @SerializedName("items")
    val items: List<FavoriteInterest>
) : Serializable
