/*
 * A rating callback that ignores the value it receives.
 */
package com.brimeria.ldp.ui.review

internal val RatingBarNoOp: (Int) -> Unit = {
        _ ->
}
