/*
 * Builds an IO coroutine scope and a main-thread coroutine scope from the injected dispatchers.
 * Each scope is created once per instance, on first access.
 */
package com.jalderex.analytics.common

import kotlinx.coroutines.CoroutineScope

class CoroutineScopes(private val coroutineDispatchers: CoroutineDispatchers) {

    val ioCoroutineScope: CoroutineScope by lazy {
        CoroutineScope(coroutineDispatchers.io)
    }
    val mainCoroutineScope: CoroutineScope by lazy {
        CoroutineScope(coroutineDispatchers.main)
    }
}
