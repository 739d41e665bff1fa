/*
 * Singleton no-op callback; invoking it does nothing and returns Unit.
 */
package com.brimeria.map.ui

internal object GroupedPinEmptyLambda : () -> Unit {
    override fun invoke()  {}
}
