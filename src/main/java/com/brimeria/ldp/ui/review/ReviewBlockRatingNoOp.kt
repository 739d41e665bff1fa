/*
 * Boolean callback that ignores its argument and does nothing.
 */
package com.brimeria.ldp.ui.review

object ReviewBlockRatingNoOp : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
