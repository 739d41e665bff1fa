package com.jallelin.resultpage.ui.compose

import anchors.VerticalAnchorLinker
import androidx.constraintlayout.compose.c_2
import constraints.HorizontalAnchorLinker

internal object CircleProgressConstraints : (c_2) -> Unit {
    /**
     * Each side is linked to the same-named side of c, two vertical and two horizontal, so both
     * axes are constrained.
     */
    override fun invoke(constrainScope: c_2) {
        VerticalAnchorLinker.linkTo(
            constrainScope.d,
            constrainScope.c.d
        )
        VerticalAnchorLinker.linkTo(
            constrainScope.f,
            constrainScope.c.f
        )
        HorizontalAnchorLinker.linkTo(
            constrainScope.e,
            constrainScope.c.e
        )
        HorizontalAnchorLinker.linkTo(
            constrainScope.g,
            constrainScope.c.g
        )
    }
}
