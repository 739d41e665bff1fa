package com.jallelin.resultpage.ui.compose

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Read before reset() runs, so the comparison below sees any change made during this pass.
        val previousHelpersHashCode = constraintScope.helpersHashCode
        constraintScope.reset()

        // The reference the indicator is constrained against.
        val progressReference = constraintScope.createRef()

        with(constraintScope) {
            CircularProgressIndicator(
                Modifier.constrainAs(progressReference, CircleProgressConstraints)
            )
        }
        // Notifies when the layout helpers changed during this composition
        if (constraintScope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
