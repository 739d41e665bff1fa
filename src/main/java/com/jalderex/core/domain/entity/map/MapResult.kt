/*
 * Gson fills items from the JSON key "maps", because the annotation targets the backing field.
 */
package com.jalderex.core.domain.entity.map

import com.google.gson.annotations.SerializedName

data class MapResult(
    @field:SerializedName("maps")
    val items: List<MapItem>
)
