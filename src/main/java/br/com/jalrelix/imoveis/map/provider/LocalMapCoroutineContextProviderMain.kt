/*
 * Supplies Dispatchers.Main, typed only as Any, through a no-argument call; the companion holds
 * one shared instance.
 */
package br.com.jalrelix.imoveis.map.provider

import kotlinx.coroutines.Dispatchers

/**
 * Calling invoke returns the main-thread dispatcher on each call, and mainInstance lets callers
 * reuse one provider instead of constructing new ones.
 */
internal class LocalMapCoroutineContextProviderMain : () -> Any {

    override operator fun invoke(): Any = Dispatchers.Main

    companion object {
        val mainInstance = LocalMapCoroutineContextProviderMain()
    }
}
