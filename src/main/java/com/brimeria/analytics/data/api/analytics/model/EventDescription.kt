package com.brimeria.analytics.data.api.analytics.model

import li.b_2

/**
 * The providers property is annotated with the name destinations, not providers.
 */
data class EventDescription(
    @b_2("event_id")
    val eventId: String,
    @b_2("destinations")
    val providers: Providers
)
