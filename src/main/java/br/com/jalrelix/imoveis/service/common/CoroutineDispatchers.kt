package br.com.jalrelix.imoveis.service.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class CoroutineDispatchers : CoroutineDispatcherProvider {

    /**
     * Each dispatcher is looked up only on first access, then reused.
     */
    override val io: CoroutineContext by lazy { Dispatchers.IO }

    override val main: CoroutineContext by lazy { Dispatchers.Main }
}
