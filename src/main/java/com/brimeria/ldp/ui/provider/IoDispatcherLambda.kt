/*
 * Hands out Dispatchers.IO, typed as Any, through a no-argument function.
 */
package com.brimeria.ldp.ui.provider

import kotlinx.coroutines.Dispatchers

object IoDispatcherLambda : Function0<Any> {
    override fun invoke(): Any = Dispatchers.IO
}
