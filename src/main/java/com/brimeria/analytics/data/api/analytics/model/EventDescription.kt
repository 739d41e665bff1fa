/*
 * Gson maps one event's "event_id" and its "destinations" object into an identifier and Providers.
 */
package com.brimeria.analytics.data.api.analytics.model

import com.google.gson.annotations.SerializedName

data class EventDescription(
    @SerializedName("event_id")
    val eventId: String,
    @SerializedName("destinations")
    val providers: Providers
)
