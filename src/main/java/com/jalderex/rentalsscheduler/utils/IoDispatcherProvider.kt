/*
 * Supplies Dispatchers.IO, the dispatcher for blocking input and output work.
 */
package com.jalderex.rentalsscheduler.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal fun IoDispatcherProvider(): CoroutineDispatcher = Dispatchers.IO
