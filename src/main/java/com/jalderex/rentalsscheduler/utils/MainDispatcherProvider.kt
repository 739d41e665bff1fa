/*
 * Supplies Dispatchers.Main, the dispatcher bound to the Android main thread.
 */
package com.jalderex.rentalsscheduler.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal fun MainDispatcherProvider(): CoroutineDispatcher = Dispatchers.Main
