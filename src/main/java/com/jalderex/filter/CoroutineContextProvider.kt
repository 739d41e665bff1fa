/*
 * Lazily supplies coroutine contexts for main-thread and IO work.
 */
package com.jalderex.filter

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class CoroutineContextProvider {
    val mainContext: CoroutineContext by lazy { Dispatchers.Main }
    val io: CoroutineContext by lazy { Dispatchers.IO }
}
