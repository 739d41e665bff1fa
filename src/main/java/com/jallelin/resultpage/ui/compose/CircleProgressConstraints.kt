package com.jallelin.resultpage.ui.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object CircleProgressConstraints : (ConstrainScope) -> Unit {
    /**
     * Each side is linked to the same-named side of the parent, two vertical and two horizontal,
     * so both axes are constrained.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
