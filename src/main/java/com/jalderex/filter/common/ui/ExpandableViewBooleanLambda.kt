/*
 * A Boolean callback that accepts any value and performs no action.
 */
package com.jalderex.filter.common.ui

internal object ExpandableViewBooleanLambda : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
    }
}
