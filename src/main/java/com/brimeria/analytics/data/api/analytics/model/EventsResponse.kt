/*
 * Gson reads the top-level "events" array into a list of EventDescription entries.
 */
package com.brimeria.analytics.data.api.analytics.model

import com.google.gson.annotations.SerializedName

data class EventsResponse(
    @SerializedName("events")
    val eventDescriptions: List<EventDescription>
)
