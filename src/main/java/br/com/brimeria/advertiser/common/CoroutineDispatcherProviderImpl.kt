/*
 * Exposes the IO and main coroutine dispatchers, each read once on first access and then cached.
 */
package br.com.brimeria.advertiser.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineDispatcherProviderImpl {

    /**
     * The lazy delegate looks up Dispatchers.IO on the first read only.
     */
    val io: CoroutineDispatcher by lazy { Dispatchers.IO }

    val main: CoroutineDispatcher by lazy { Dispatchers.Main }
}
