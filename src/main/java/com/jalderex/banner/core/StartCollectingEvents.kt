/*
 * Turns BannerCoreImpl's callback-based banner events into a flow and passes each one to onEvent.
 */
package com.jalderex.banner.core

import bannercore.BannerCoreImpl
import bannercore.CallbackAdapter
import bannerevents.BannerEventBinding
import bannerevents.BannerEventRelay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

internal suspend fun BannerCoreImpl.startCollectingEvents() {
    callbackFlow<BannerCoreEvent> {
        val adapter = CallbackAdapter(this)

        // both objects are created only for their constructors' side effects
        val sourceId = source.e
        BannerEventBinding(sourceId, adapter)
        BannerEventRelay(sourceId, adapter)

        // Without awaitClose, callbackFlow fails when the block returns, and no further callbacks
        // could be sent.
        awaitClose()
    }.collect(::onEvent)
}
