/*
 * Maps provider keys to event senders. The two fixed keys share the internal sender, and each
 * external sender is registered under the name it reports.
 */
package com.brimeria.analytics.config

import com.brimeria.analytics.core.model.Provider
import com.brimeria.analytics.domain.sender.EventSender

class ProvidersConfig(
    internalProvider: EventSender,
    externalProviders: List<EventSender>
) {

    private val mapProviders: MutableMap<String, EventSender> = mutableMapOf(
        Provider.DatalakeZap.value to internalProvider,
        Provider.DatalakeOlx.value to internalProvider,
    )

    init {
        externalProviders.forEach {
            // A later sender whose name is already present, including either fixed key, replaces
            // the earlier entry.
            mapProviders[it.getSenderName()] = it
        }
    }

    fun getProvider(key: String): EventSender? {
        return mapProviders[key]
    }
}
