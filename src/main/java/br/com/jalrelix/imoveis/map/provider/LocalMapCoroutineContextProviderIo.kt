/*
 * Supplies Dispatchers.IO, typed only as Any, through a no-argument call; the companion holds one
 * shared instance.
 */
package br.com.jalrelix.imoveis.map.provider

import kotlinx.coroutines.Dispatchers

/**
 * Calling invoke returns the same dispatcher on each call, so holders of ioInstance can be swapped
 * for another () -> Any provider.
 */
internal class LocalMapCoroutineContextProviderIo : () -> Any {

    override operator fun invoke(): Any = Dispatchers.IO

    companion object {
        val ioInstance = LocalMapCoroutineContextProviderIo()
    }
}
