/*
 * Supplies Dispatchers.IO through a function type, so callers can accept it as an injectable
 * provider.
 */
package com.brimeria.seldavex_lib.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class IoDispatcher : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher = Dispatchers.IO

    companion object {
        val instance = IoDispatcher()
    }
}
