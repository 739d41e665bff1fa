/*
 * Supplies the Main dispatcher, which runs on the main thread, as the coroutine context whenever
 * invoked.
 */
package br.com.jalrelix.imoveis.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

@Suppress("unused")
internal object CoroutineContextProviderMain : () -> CoroutineContext {
    override fun invoke(): CoroutineContext = Dispatchers.Main
}
