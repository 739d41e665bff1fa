/*
 * Supplies Dispatchers.Main through a function type, so code needing the main dispatcher can
 * accept any provider.
 */
package com.brimeria.seldavex_lib.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class MainDispatcher : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher = Dispatchers.Main

    companion object {
        val instance = MainDispatcher()
    }
}
