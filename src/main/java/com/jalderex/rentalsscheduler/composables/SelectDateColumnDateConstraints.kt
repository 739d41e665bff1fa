package com.jalderex.rentalsscheduler.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import horizontalanchors.HorizontalAnchorLinks
import kotlin.jvm.internal.Lambda
import verticalanchors.VerticalAnchorLinks

/**
 * Constraints for columnButton: one link to columnDate.bottom and the rest to the parent, mirroring
 * SelectDateColumnButtonConstraints. Both must agree with the date-then-button chain order.
 */
internal class SelectDateColumnDateConstraints(
    private val columnDate: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        val dateBottom = columnDate.bottom
        HorizontalAnchorLinks.linkTo(constrainScope.top, dateBottom)
        val parent = constrainScope.parent
        val parentBottom = parent.bottom
        HorizontalAnchorLinks.linkTo(constrainScope.bottom, parentBottom)
        val parentStart = parent.start
        VerticalAnchorLinks.linkTo(constrainScope.start, parentStart)
        val parentEnd = parent.end
        VerticalAnchorLinks.linkTo(constrainScope.end, parentEnd)
    }
}
