/*
 * Supplies the IO dispatcher as a coroutine context whenever invoked.
 */
package com.jallelin.resultpage.provider

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

internal object CoroutineContextProviderIo : () -> CoroutineContext {
    override fun invoke(): CoroutineContext = Dispatchers.IO
}
