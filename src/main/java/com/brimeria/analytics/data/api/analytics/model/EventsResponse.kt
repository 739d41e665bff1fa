package com.brimeria.analytics.data.api.analytics.model

import li.b_2

/**
 * The list is non-null; an empty list means no described events.
 */
data class EventsResponse(
    @b_2("events")
    val eventDescriptions: List<EventDescription>
)
