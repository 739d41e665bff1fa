/*
 * Request body that maps each list name to its string values.
 */
package com.brimeria.analytics.data.api.lurker.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class LurkerEventRequest(
    val listNameAndValues: Map<String, List<String>>
)
