/*
 * Supplies the main-thread dispatcher as a coroutine context whenever invoked.
 */
package com.jallelin.resultpage.provider

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

internal object CoroutineContextProviderMain : () -> CoroutineContext {
    override fun invoke(): CoroutineContext = Dispatchers.Main
}
