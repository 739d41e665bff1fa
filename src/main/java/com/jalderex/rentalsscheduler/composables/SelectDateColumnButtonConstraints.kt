/*
 * Used as the constrainAs block for columnDate. It pins that reference's top to the parent and its
 * bottom to columnButton, so the date column fills the height above the button column across the
 * full parent width.
 */
package com.jalderex.rentalsscheduler.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import horizontalanchors.HorizontalAnchorLinks
import kotlin.jvm.internal.Lambda
import verticalanchors.VerticalAnchorLinks

/**
 * Constraints for columnDate: three links to the parent and one to columnButton.top. It must be
 * rebuilt whenever columnButton changes.
 */
internal class SelectDateColumnButtonConstraints(
    private val columnButton: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        val parent = constrainScope.parent
        val parentTop = parent.top
        HorizontalAnchorLinks.linkTo(constrainScope.top, parentTop)
        val buttonTop = columnButton.top
        // Linking the bottom to the button's top rather than the parent's bottom keeps the two
        // columns from overlapping.
        HorizontalAnchorLinks.linkTo(constrainScope.bottom, buttonTop)
        val parentStart = parent.start
        VerticalAnchorLinks.linkTo(constrainScope.start, parentStart)
        val parentEnd = parent.end
        VerticalAnchorLinks.linkTo(constrainScope.end, parentEnd)
    }
}
