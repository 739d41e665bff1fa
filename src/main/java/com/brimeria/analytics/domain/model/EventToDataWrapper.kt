/*
 * Pairs an analytics Event with an optional data map, which may be null.
 */
package com.brimeria.analytics.domain.model

import com.brimeria.analytics.data.api.analytics.model.Event

internal data class EventToDataWrapper(
    val event: Event,
    val data: Map<String, Any>?
)
