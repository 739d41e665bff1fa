package com.jallelin.resultpage.ui.compose

import androidx.compose.material.v1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e1_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.n_2
import androidx.constraintlayout.compose.i_2

class ConstraintLayoutContent(
    private val contentTracker: e1_2<Unit>,
    private val constraintScope: i_2,
    private val onHelpersChanged: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(
        compositionScope: Composer,
        scopeHash: Int
    ) {
        // Skips the content when its inputs have not changed
        if (scopeHash and 3 == 2 && compositionScope.skipping) {
            compositionScope.skipToGroupEnd()
        } else {
            contentTracker.value = Unit
            // Read before e() runs, so the comparison below sees any change made during this pass.
            val previousHelpersHashCode = constraintScope.b
            constraintScope.e()

            // The unchecked cast throws ClassCastException if that value is not an i_2; this
            // reference is what the indicator is constrained against.
            val progressReference = (constraintScope.d().a as i_2).c()

            v1_2.a(
                i_2.b(
                    n_2.b,
                    progressReference,
                    CircleProgressConstraints
                ),
                0L,
                0.0f,
                0L,
                0,
                compositionScope,
                0,
                30
            )
            // Notifies when the layout helpers changed during this composition
            if (constraintScope.b != previousHelpersHashCode) {
                q_2.j(onHelpersChanged, compositionScope)
            }
        }
    }
}
