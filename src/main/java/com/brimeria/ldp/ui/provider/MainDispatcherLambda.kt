/*
 * Hands out Dispatchers.Main, typed as Any, through a no-argument function.
 */
package com.brimeria.ldp.ui.provider

import kotlinx.coroutines.Dispatchers

object MainDispatcherLambda : Function0<Any> {
    override fun invoke(): Any = Dispatchers.Main
}
