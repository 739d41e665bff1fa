package com.brimeria.analytics.data.api.analytics.model

import androidx.annotation.Keep
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Event model.
 */
@Serializable
@Keep
internal data class Event(
    @SerialName(value = "event_id")
    val eventId: String,
    val providers: @Contextual Providers,
)
