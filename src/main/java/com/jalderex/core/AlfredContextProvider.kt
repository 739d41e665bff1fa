package com.jalderex.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Provides the threads to Alfred work
 */
open class AlfredContextProvider {
    /**
     * These are lazy, so a subclass override never reads the default dispatchers.
     */
    open val main: CoroutineContext by lazy { Dispatchers.Main }
    open val io: CoroutineContext by lazy { Dispatchers.IO }
}
