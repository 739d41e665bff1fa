/*
 * Carries one event to be sent as JSON under snake_case keys, with createAt written as
 * "created_at"; the schema and extras maps, and their values, may be null.
 */
package com.brimeria.analytics.data.api.tracker.model

import com.google.gson.annotations.SerializedName

data class TrackerEventRequest(
    @SerializedName("event_uuid")
    val eventUUID: String = "",
    @SerializedName("event_id")
    val eventId: String = "",
    @SerializedName("data_schema")
    val dataSchema: Map<String, Any?>?,
    @SerializedName("extras")
    val extras: Map<String, Any?>?,
    @SerializedName("created_at")
    val createAt: Long = 0,
    @SerializedName("sent_at")
    val sentAt: Long = 0
)
