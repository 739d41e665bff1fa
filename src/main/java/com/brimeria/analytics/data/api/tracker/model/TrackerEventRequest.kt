package com.brimeria.analytics.data.api.tracker.model

import li.b_2

/**
 * Both maps have no default and must be passed, possibly null; others default to empty or zero.
 */
data class TrackerEventRequest(
    @b_2("event_uuid")
    val eventUUID: String = "",
    @b_2("event_id")
    val eventId: String = "",
    @b_2("data_schema")
    val dataSchema: Map<String, Any>?,
    @b_2("extras")
    val extras: Map<String, Any>?,
    @b_2("created_at")
    val createAt: Long = 0,
    @b_2("sent_at")
    val sentAt: Long = 0
)
