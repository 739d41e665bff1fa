/*
 * Describes one suggestion: its category, a raw JSON metadata object, a reference id, title texts
 * and an optional url that defaults to null.
 */
package com.jalderex.core.domain.entity.filters.response

import com.google.gson.JsonObject
import com.jalderex.core.domain.entity.filters.Category

data class SuggestionResponse(
    val category: Category,
    val metadata: JsonObject,
    val refId: String,
    val subTitle: String,
    val title: String,
    val url: String? = null
)
