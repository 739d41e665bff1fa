/*
 * Wraps a captured click callback and calls it with no arguments.
 */
package com.jalderex.filter.common.ui

internal class FilterActionButtonClickLambda(
    private val onClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
