/*
 * Supplies the main and IO coroutine dispatchers, each looked up lazily on first use.
 */
package com.jalderex.analytics.common

import kotlinx.coroutines.Dispatchers

class CoroutineDispatchers {
    val main by lazy { Dispatchers.Main }
    val io by lazy { Dispatchers.IO }
}
