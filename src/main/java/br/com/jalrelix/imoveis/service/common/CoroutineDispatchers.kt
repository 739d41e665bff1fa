/*
 * Supplies the IO and Main coroutine dispatchers through CoroutineDispatcherProvider, each
 * resolved lazily on first request and then reused by this instance.
 */
package br.com.jalrelix.imoveis.service.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class CoroutineDispatchers : CoroutineDispatcherProvider {

    private val ioContext: CoroutineContext by lazy { Dispatchers.IO }

    private val mainContext: CoroutineContext by lazy { Dispatchers.Main }

    override fun getIo(): CoroutineContext = ioContext

    override fun getMain(): CoroutineContext = mainContext
}
