/*
 * Holds one analytics event for Jackson JSON mapping; every field has a default.
 */
package com.jalderex.analytics.provider.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EventData(
    @JsonProperty("eventId")
    val eventId: String = "",
    @JsonProperty("event")
    val event: Map<String, Any> = mapOf(),
    @JsonProperty("timeStamp")
    val timeStamp: Long = 0L,
)
